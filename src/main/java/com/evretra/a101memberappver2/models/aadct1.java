/*
 * Plain data holder with eleven private fields, nine strings and two ints, each reachable only
 * through its own getter and setter. No accessor validates or transforms a value, so a getter
 * returns exactly what its setter last stored, or the field's default.
 */
package com.evretra.a101memberappver2.models;

public class aadct1 {
    private String adct101;
    private String adct102;
    /**
     * Primitive int, so an unset value reads as 0 and callers can't tell a missing value from a
     * real zero; adct104 behaves the same way.
     */
    private int adct103;
    private int adct104;
    /**
     * String fields default to null, and these getters pass null through unchanged, unlike the
     * empty-string fallback in aadct2.
     */
    private String adct105;
    private String adct106;
    private String adct107;
    private String adct108;
    private String adct109;
    private String adct124;
    private String adct198;

    public String getAdct198() {
        return adct198;
    }

    public void setAdct198(String adct198) {
        this.adct198 = adct198;
    }

    public int getAdct103(){
        return adct103;
    }

    public int getAdct104(){
        return adct104;
    }

    public String getAdct109() {
        return adct109;
    }

    public String getAdct101() {
        return adct101;
    }

    public String getAdct102() {
        return adct102;
    }

    public String getAdct105() {
        return adct105;
    }

    public String getAdct106() {
        return adct106;
    }

    public String getAdct107() {
        return adct107;
    }

    public String getAdct108() {
        return adct108;
    }

    public String getAdct124() {
        return adct124;
    }

    public void setAdct101(String adct101) {
        this.adct101 = adct101;
    }

    public void setAdct102(String adct102) {
        this.adct102 = adct102;
    }

    public void setAdct103(int adct103) {
        this.adct103 = adct103;
    }

    public void setAdct104(int adct104) {
        this.adct104 = adct104;
    }

    public void setAdct105(String adct105) {
        this.adct105 = adct105;
    }

    public void setAdct106(String adct106) {
        this.adct106 = adct106;
    }

    public void setAdct107(String adct107) {
        this.adct107 = adct107;
    }

    public void setAdct108(String adct108) {
        this.adct108 = adct108;
    }

    public void setAdct109(String adct109) {
        this.adct109 = adct109;
    }

    public void setAdct124(String adct124) {
        this.adct124 = adct124;
    }
}
