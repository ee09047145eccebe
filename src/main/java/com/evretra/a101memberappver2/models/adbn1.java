/*
 * Plain record of eight fields, six strings and two ints, each exposed through one getter and one
 * setter with no validation or conversion.
 */
package com.evretra.a101memberappver2.models;

public class adbn1 {

    private String adbn101;
    private String adbn102;
    /**
     * adbn103 and adbn104 are primitive ints, so unset values read as 0, the same as a stored
     * zero.
     */
    private int adbn103;
    private int adbn104;

    /**
     * String fields start as null and getters hand back null unchanged, so callers must check
     * before calling methods on the result.
     */
    private String adbn124;
    private String adbn197;
    private String adbn198;
    private String adbn199;

    public int getAdbn103() {
        return adbn103;
    }

    public int getAdbn104() {
        return adbn104;
    }

    public String getAdbn101() {
        return adbn101;
    }

    public String getAdbn102() {
        return adbn102;
    }

    public String getAdbn124() {
        return adbn124;
    }

    public String getAdbn197() {
        return adbn197;
    }

    public String getAdbn198() {
        return adbn198;
    }

    public String getAdbn199() {
        return adbn199;
    }


    public void setAdbn101(String adbn101) {
        this.adbn101 = adbn101;
    }

    public void setAdbn102(String adbn102) {
        this.adbn102 = adbn102;
    }

    public void setAdbn103(int adbn103) {
        this.adbn103 = adbn103;
    }

    public void setAdbn104(int adbn104) {
        this.adbn104 = adbn104;
    }

    public void setAdbn124(String adbn124) {
        this.adbn124 = adbn124;
    }

    public void setAdbn197(String adbn197) {
        this.adbn197 = adbn197;
    }

    public void setAdbn198(String adbn198) {
        this.adbn198 = adbn198;
    }

    public void setAdbn199(String adbn199) {
        this.adbn199 = adbn199;
    }
}
