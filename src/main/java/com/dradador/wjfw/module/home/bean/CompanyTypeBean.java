/*
 * Reply holder: succ flags whether the call worked, and data holds the CompanyTypeInfo categories,
 * read through getters only.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/LegalConsultation/GetParentCompanyType: the company consultation categories.
 */
public class CompanyTypeBean {
    private boolean succ;
    private List<CompanyTypeInfo> data;

    public boolean isSucc() {
        return succ;
    }

    public List<CompanyTypeInfo> getData() {
        return data;
    }
}
