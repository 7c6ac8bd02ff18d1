/*
 * Video item with a title, a thumbnail and a stream link; Serializable so VideoShowActivity can
 * receive it as an intent extra.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;

public class VideoEntity implements Serializable {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
