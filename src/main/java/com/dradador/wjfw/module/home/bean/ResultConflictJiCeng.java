package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/MediateCase/GetMediateOrgList: data is a list of plain names.
 */
public class ResultConflictJiCeng {
    private boolean succ;
    private List<String> data;

    public boolean isSucc() {
        return succ;
    }

    public List<String> getData() {
        return data;
    }
}
