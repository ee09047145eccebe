/*
 * Plain data holder for one record: seven String fields and two int fields, each private and
 * reached only through a matching getter and setter that store or return the value unchanged, with
 * no checks, conversion or other logic.
 */
package com.evretra.a101memberappver2.models;

public class mtkd {
    private String mtkd01;
    private String mtkd02;
    /**
     * The int fields start at 0 and the Strings at null until set, so a zero here cannot be told
     * apart from a value never assigned.
     */
    private int mtkd03;
    private String mtkd04;
    private int mtkd05;
    private String mtkd24;
    private String mtkd97;
    private String mtkd98;
    private String mtkd99;

    public int getMtkd03() {
        return mtkd03;
    }

    public String getMtkd01() {
        return mtkd01;
    }

    public String getMtkd02() {
        return mtkd02;
    }

    public String getMtkd04() {
        return mtkd04;
    }

    public String getMtkd24() {
        return mtkd24;
    }

    public String getMtkd97() {
        return mtkd97;
    }

    public String getMtkd98() {
        return mtkd98;
    }

    public String getMtkd99() {
        return mtkd99;
    }

    public int getMtkd05() {
        return mtkd05;
    }

    /**
     * Setters take any value, null or empty included, and simply overwrite the field.
     */
    public void setMtkd01(String mtkd01) {
        this.mtkd01 = mtkd01;
    }

    public void setMtkd02(String mtkd02) {
        this.mtkd02 = mtkd02;
    }

    public void setMtkd03(int mtkd03) {
        this.mtkd03 = mtkd03;
    }

    public void setMtkd04(String mtkd04) {
        this.mtkd04 = mtkd04;
    }

    public void setMtkd24(String mtkd24) {
        this.mtkd24 = mtkd24;
    }

    public void setMtkd97(String mtkd97) {
        this.mtkd97 = mtkd97;
    }

    public void setMtkd98(String mtkd98) {
        this.mtkd98 = mtkd98;
    }

    public void setMtkd99(String mtkd99) {
        this.mtkd99 = mtkd99;
    }

    public void setMtkd05(int mtkd05) {
        this.mtkd05 = mtkd05;
    }
}
