package com.ixvibex.language.entitys;

/**
 * Answer of the resource lookup: code 10000 means data holds the resource's address.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
