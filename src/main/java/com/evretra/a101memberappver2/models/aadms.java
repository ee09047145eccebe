/*
 * Plain record of fourteen fields, thirteen strings and one int, with a getter and a setter for
 * each. Accessors neither validate nor convert, so getters return null for any string that was
 * never set.
 */
package com.evretra.a101memberappver2.models;

public class aadms {
    private String aadms01;
    private String aadms02;
    private String aadms03;
    private String aadms04;
    private String aadms05;
    private String aadms06;
    private String aadms07;
    /**
     * Unlike the other fields this one is public, so code may read or write it directly or through
     * getAadms08 and setAadms08; both paths touch the same value. As a primitive it defaults to 0,
     * which can't be told apart from a stored zero.
     */
    public int aadms08;
    private String aadms09;
    private String aadms10;
    private String aadms24;
    private String aadms97;
    private String aadms98;
    /**
     * The 97 to 99 fields, like the rest, are plain strings with no format check, and any text the
     * setter receives is kept as it is.
     */
    private String aadms99;

    public String getAadms09() {
        return aadms09;
    }

    public String getAadms10() {
        return aadms10;
    }

    public void setAadms09(String aadms09) {
        this.aadms09 = aadms09;
    }

    public void setAadms10(String aadms10) {
        this.aadms10 = aadms10;
    }

    public int getAadms08() {
        return aadms08;
    }

    public String getAadms01() {
        return aadms01;
    }

    public String getAadms02() {
        return aadms02;
    }

    public String getAadms03() {
        return aadms03;
    }

    public String getAadms04() {
        return aadms04;
    }

    public String getAadms05() {
        return aadms05;
    }

    public String getAadms06() {
        return aadms06;
    }

    public String getAadms07() {
        return aadms07;
    }

    public String getAadms24() {
        return aadms24;
    }

    public String getAadms97() {
        return aadms97;
    }

    public String getAadms98() {
        return aadms98;
    }

    public String getAadms99() {
        return aadms99;
    }

    public void setAadms01(String aadms01) {
        this.aadms01 = aadms01;
    }

    public void setAadms02(String aadms02) {
        this.aadms02 = aadms02;
    }

    public void setAadms03(String aadms03) {
        this.aadms03 = aadms03;
    }

    public void setAadms04(String aadms04) {
        this.aadms04 = aadms04;
    }

    public void setAadms05(String aadms05) {
        this.aadms05 = aadms05;
    }

    public void setAadms06(String aadms06) {
        this.aadms06 = aadms06;
    }

    public void setAadms07(String aadms07) {
        this.aadms07 = aadms07;
    }

    public void setAadms08(int aadms08) {
        this.aadms08 = aadms08;
    }

    public void setAadms24(String aadms24) {
        this.aadms24 = aadms24;
    }

    public void setAadms97(String aadms97) {
        this.aadms97 = aadms97;
    }

    public void setAadms98(String aadms98) {
        this.aadms98 = aadms98;
    }

    public void setAadms99(String aadms99) {
        this.aadms99 = aadms99;
    }
}
