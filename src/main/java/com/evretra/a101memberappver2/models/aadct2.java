/*
 * Three package-private fields with accessors; the string getters turn null into "", so callers
 * get text even when a value was never set.
 */
package com.evretra.a101memberappver2.models;

public class aadct2 {
    /**
     * Primitive int, so an unset value reads as 0.
     */
    int adct205;
    String adct206;
    String adct207;

    public int getAdct205() {
        return adct205;
    }

    public String getAdct206() {
        if (adct206 == null) return "";
        else return adct206;
    }

    public String getAdct207() {
        if (adct207 == null) return "";
        else return  adct207;
    }

    public void setAdct205(int adct205) {
        this.adct205 = adct205;
    }

    public void setAdct206(String adct206) {
        this.adct206 = adct206;
    }

    public void setAdct207(String adct207) {
        this.adct207 = adct207;
    }
}
