/*
 * Banner entry fixed by its constructor; only FILEPATH and GUID have getters, so CONTENT is stored
 * but never read back through this class.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * One banner entry, filled by hand from api/NETWORK/NetWork_ListImg.
 */
public class NewsBean {
    private String CONTENT;
    private String FILEPATH;
    private String GUID;

    public NewsBean(String CONTENT, String FILEPATH, String GUID) {
        this.CONTENT = CONTENT;
        this.FILEPATH = FILEPATH;
        this.GUID = GUID;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public String getGUID() {
        return GUID;
    }
}
