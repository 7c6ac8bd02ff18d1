/*
 * Serializable article model with a title, an image link and a list of content pieces, so a whole
 * article can be put into an intent extra.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;
import java.util.List;

public class ArticleBean implements Serializable {
    private String title;
    private String imgUrl;
    private List<ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    /**
     * One piece of article content, read through getCt; also Serializable, since the outer list is
     * serialized with the article.
     */
    public static class ContentDTO implements Serializable {
        private String ct;

        public String getCt() {
            return ct;
        }
    }
}
