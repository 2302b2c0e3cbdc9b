package com.dradador.wjfw.module.home;

/**
 * EventBus event: the company sub-type picked in CompanyLawyerInfoDialog.
 */
public class CompanyLawTypeInfo {
    private String message;

    public CompanyLawTypeInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
