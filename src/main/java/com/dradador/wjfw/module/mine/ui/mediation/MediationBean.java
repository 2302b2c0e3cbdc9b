/*
 * Holds one mediation list row built from a reply's splist entry: the Guid the fragments pass on
 * to a detail screen, a title, a time and, in the done list only, a state.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

public class MediationBean {
    private String Guid;

    /**
     * SysNO is set only through its setter; neither constructor fills it.
     */
    private String SysNO;

    private String Title;

    private String Time;

    private String State;

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    /**
     * Parameters come in the order title, time, guid, and State stays null. The four-argument form
     * begins with the guid instead. All arguments are Strings, so swapped arguments still compile.
     */
    public MediationBean(String title, String time, String guid) {
        this.Time = time;
        this.Title=title;
        this.Guid=guid;
    }
    public MediationBean(String Guid,String State,String title, String time) {
        this.Guid=Guid;
        this.State = State;
        this.Title=title;
        this.Time = time;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getSysNO() {
        return SysNO;
    }

    public void setSysNO(String SysNO) {
        this.SysNO = SysNO;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }



}
