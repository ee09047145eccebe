/*
 * Plain record of twelve fields, ten strings and two ints, each with a getter and setter that copy
 * the value straight in or out. Nothing is computed, checked or defaulted beyond Java's own field
 * defaults.
 */
package com.evretra.a101memberappver2.models;

public class adbn2 {
    private String adbn201;
    private String adbn202;
    private String adbn203;
    private String adbn204;
    /**
     * adbn205 and adbn206 are primitive ints, so a value that was never set reads as 0, and a
     * stored 0 looks the same.
     */
    private int adbn205;
    private int adbn206;
    /**
     * adbn207 and adbn208 read back as null when unset, since, unlike aadct2, these getters have
     * no empty-string fallback.
     */
    private String adbn207;
    private String adbn208;

    private String adbn224;
    private String adbn297;
    private String adbn298;
    private String adbn299;

    /**
     * Accessor order differs from field order, with the 208 and 207 pairs first, but every pair
     * behaves the same way.
     */
    public String getAdbn208() {
        return adbn208;
    }

    public void setAdbn208(String adbn208) {
        this.adbn208 = adbn208;
    }

    public String getAdbn207() {
        return adbn207;
    }

    public void setAdbn207(String adbn207) {
        this.adbn207 = adbn207;
    }

    public int getAdbn205() {
        return adbn205;
    }

    public int getAdbn206() {
        return adbn206;
    }

    public String getAdbn201() {
        return adbn201;
    }

    public String getAdbn202() {
        return adbn202;
    }

    public String getAdbn204() {
        return adbn204;
    }

    public String getAdbn203() {
        return adbn203;
    }

    public String getAdbn224() {
        return adbn224;
    }

    public String getAdbn297() {
        return adbn297;
    }

    public String getAdbn298() {
        return adbn298;
    }

    public String getAdbn299() {
        return adbn299;
    }


    public void setAdbn201(String adbn201) {
        this.adbn201 = adbn201;
    }

    public void setAdbn202(String adbn202) {
        this.adbn202 = adbn202;
    }

    public void setAdbn203(String adbn203) {
        this.adbn203 = adbn203;
    }

    public void setAdbn204(String adbn204) {
        this.adbn204 = adbn204;
    }

    public void setAdbn205(int adbn205) {
        this.adbn205 = adbn205;
    }

    public void setAdbn206(int adbn206) {
        this.adbn206 = adbn206;
    }

    public void setAdbn224(String adbn224) {
        this.adbn224 = adbn224;
    }

    public void setAdbn297(String adbn297) {
        this.adbn297 = adbn297;
    }

    public void setAdbn298(String adbn298) {
        this.adbn298 = adbn298;
    }

    public void setAdbn299(String adbn299) {
        this.adbn299 = adbn299;
    }
}
