/*
 * Holds one Oppositeinfo string; declaring the one-argument constructor removes Java's default
 * no-argument constructor, so every instance needs a value.
 */
package com.dradador.wjfw.module.mine.bean;

public class PersonOtherNameBean {
    private String Oppositeinfo;

    public PersonOtherNameBean(String oppositeinfo) {
        Oppositeinfo = oppositeinfo;
    }

    public String getOppositeinfo() {
        return Oppositeinfo;
    }

    public void setOppositeinfo(String oppositeinfo) {
        Oppositeinfo = oppositeinfo;
    }
}
