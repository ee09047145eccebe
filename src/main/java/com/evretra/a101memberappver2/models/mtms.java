/*
 * Plain data holder for one record with fourteen private fields, thirteen Strings and only fmt08
 * an int, each exposed through a getter and setter that pass the value straight through without
 * checks or conversion; the accessors for fmt09 and fmt10 sit ahead of the rest but follow the
 * same pattern.
 */
package com.evretra.a101memberappver2.models;

public class mtms {
    /**
     * String fields begin as null, so reading any of them through its getter before it is set
     * gives null, not an empty string.
     */
    private String fmt01;
    private String fmt02;
    private String fmt03;
    private String fmt04;
    private String fmt05;
    private String fmt06;
    private String fmt07;
    /**
     * The only numeric field: it reads 0 until setFmt08 is called, and a 0 passed to the setter
     * looks the same as never set.
     */
    private int fmt08;
    private String fmt09;
    private String fmt10;
    private String fmt24;
    private String fmt97;
    private String fmt98;
    private String fmt99;

    public String getFmt09() {
        return fmt09;
    }

    public String getFmt10() {
        return fmt10;
    }

    public void setFmt09(String fmt09) {
        this.fmt09 = fmt09;
    }

    public void setFmt10(String fmt10) {
        this.fmt10 = fmt10;
    }

    public int getFmt08() {
        return fmt08;
    }

    public String getFmt01() {
        return fmt01;
    }

    public String getFmt02() {
        return fmt02;
    }

    public String getFmt03() {
        return fmt03;
    }

    public String getFmt04() {
        return fmt04;
    }

    public String getFmt05() {
        return fmt05;
    }

    public String getFmt06() {
        return fmt06;
    }

    public String getFmt07() {
        return fmt07;
    }

    public String getFmt24() {
        return fmt24;
    }

    public String getFmt97() {
        return fmt97;
    }

    public String getFmt98() {
        return fmt98;
    }

    public String getFmt99() {
        return fmt99;
    }

    /**
     * Each setter replaces the stored reference as given, so passing null clears a field and its
     * getter then returns null.
     */
    public void setFmt01(String fmt01) {
        this.fmt01 = fmt01;
    }

    public void setFmt02(String fmt02) {
        this.fmt02 = fmt02;
    }

    public void setFmt03(String fmt03) {
        this.fmt03 = fmt03;
    }

    public void setFmt04(String fmt04) {
        this.fmt04 = fmt04;
    }

    public void setFmt05(String fmt05) {
        this.fmt05 = fmt05;
    }

    public void setFmt06(String fmt06) {
        this.fmt06 = fmt06;
    }

    public void setFmt07(String fmt07) {
        this.fmt07 = fmt07;
    }

    public void setFmt08(int fmt08) {
        this.fmt08 = fmt08;
    }

    public void setFmt24(String fmt24) {
        this.fmt24 = fmt24;
    }

    public void setFmt97(String fmt97) {
        this.fmt97 = fmt97;
    }

    public void setFmt98(String fmt98) {
        this.fmt98 = fmt98;
    }

    public void setFmt99(String fmt99) {
        this.fmt99 = fmt99;
    }
}
