/*
 * Plain record of seven string fields, each with a getter and setter that pass values straight
 * through with no checks.
 */
package com.evretra.a101memberappver2.models;

public class message_info {

    /**
     * All fields start as null, and getters return null for any field that was never set, so
     * callers must be ready for it.
     */
    private String mi01;
    private String mi02;
    private String mi03;
    private String mi24;
    private String mi97;
    private String mi98;
    private String mi99;

    public String getMi01() {
        return mi01;
    }

    public String getMi02() {
        return mi02;
    }

    public String getMi03() {
        return mi03;
    }

    public String getMi24() {
        return mi24;
    }

    public String getMi97() {
        return mi97;
    }

    public String getMi98() {
        return mi98;
    }

    public String getMi99() {
        return mi99;
    }


    /**
     * Setters overwrite without comparing or trimming, and setting null puts a field back to its
     * initial state.
     */
    public void setMi01(String mi01) {
        this.mi01 = mi01;
    }

    public void setMi02(String mi02) {
        this.mi02 = mi02;
    }

    public void setMi03(String mi03) {
        this.mi03 = mi03;
    }

    public void setMi24(String mi24) {
        this.mi24 = mi24;
    }

    public void setMi97(String mi97) {
        this.mi97 = mi97;
    }

    public void setMi98(String mi98) {
        this.mi98 = mi98;
    }

    public void setMi99(String mi99) {
        this.mi99 = mi99;
    }
}
