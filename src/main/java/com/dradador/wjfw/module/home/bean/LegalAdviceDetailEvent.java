/*
 * Carries a consultation's content, creation time and title in public fields that any holder may
 * read or reassign after construction.
 */
package com.dradador.wjfw.module.home.bean;

public class LegalAdviceDetailEvent {

    public String ConsultAtionContent;
    public String CreateTime;
    public String ConsultAtionTitle;

    public LegalAdviceDetailEvent(String consultAtionContent, String createTime, String consultAtionTitle) {
        ConsultAtionContent = consultAtionContent;
        CreateTime = createTime;
        ConsultAtionTitle = consultAtionTitle;
    }
    
    
}
