/*
 * Holds three opposite-party strings with only the implicit no-argument constructor, so all start
 * null and are filled by setters.
 */
package com.dradador.wjfw.module.home.bean;

public class LitigantBean {

    private String OPPOSITENAME;
    private String OPPOSITEPHONE;
    /**
     * Stored as free text; nothing here limits it to a fixed set of values.
     */
    private String OPPOSITETYPE;

    public String getOPPOSITENAME() {
        return OPPOSITENAME;
    }

    public void setOPPOSITENAME(String OPPOSITENAME) {
        this.OPPOSITENAME = OPPOSITENAME;
    }

    public String getOPPOSITEPHONE() {
        return OPPOSITEPHONE;
    }

    public void setOPPOSITEPHONE(String OPPOSITEPHONE) {
        this.OPPOSITEPHONE = OPPOSITEPHONE;
    }

    public String getOPPOSITETYPE() {
        return OPPOSITETYPE;
    }

    public void setOPPOSITETYPE(String OPPOSITETYPE) {
        this.OPPOSITETYPE = OPPOSITETYPE;
    }
}
