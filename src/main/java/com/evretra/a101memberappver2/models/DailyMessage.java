/*
 * Plain holder of eight string fields, each with a getter that returns exactly what its setter
 * stored. Nothing is validated or derived, and a field that is never set reads as null.
 */
package com.evretra.a101memberappver2.models;

public class DailyMessage {
    private String dm01;
    private String dm02;
    private String dm03;
    private String dm04;
    private String dm24;
    private String dm97;
    /**
     * The last two fields use the md prefix rather than dm, and their accessors follow it as
     * getMd98, setMd98, getMd99 and setMd99.
     */
    private String md98;
    private String md99;

    public String getDm01() {
        return dm01;
    }

    public String getDm02() {
        return dm02;
    }

    public String getDm03() {
        return dm03;
    }

    public String getDm04() {
        return dm04;
    }

    public String getDm24() {
        return dm24;
    }

    public String getDm97() {
        return dm97;
    }

    public String getMd98() {
        return md98;
    }

    public String getMd99() {
        return md99;
    }

    public void setDm01(String dm01) {
        this.dm01 = dm01;
    }

    public void setDm02(String dm02) {
        this.dm02 = dm02;
    }

    public void setDm03(String dm03) {
        this.dm03 = dm03;
    }

    public void setDm04(String dm04) {
        this.dm04 = dm04;
    }

    public void setDm24(String dm24) {
        this.dm24 = dm24;
    }

    public void setDm97(String dm97) {
        this.dm97 = dm97;
    }

    public void setMd98(String md98) {
        this.md98 = md98;
    }

    public void setMd99(String md99) {
        this.md99 = md99;
    }
}
