/*
 * Plain record of seven fields, five strings and two ints, each with a getter and setter that
 * store and return values unchanged.
 */
package com.evretra.a101memberappver2.models;

public class aadt {
    private String adt01;
    private String adt02;
    /**
     * The primitive ints adt03 and adt04 default to 0 when never set, while the string fields
     * default to null; getters return these defaults as they are.
     */
    private int adt03;
    private int adt04;
    private String adt05;
    private String adt08;
    private String adt24;

    public int getAdt03(){
        return adt03;
    }

    public int getAdt04(){
        return adt04;
    }

    public String getAdt05() {
        return adt05;
    }

    public String getAdt01() {
        return adt01;
    }

    public String getAdt02() {
        return adt02;
    }

    public String getAdt08() {
        return adt08;
    }

    public String getAdt24() {
        return adt24;
    }

    public void setAdt01(String adt01) {
        this.adt01 = adt01;
    }

    public void setAdt02(String adt02) {
        this.adt02 = adt02;
    }

    public void setAdt03(int adt03) {
        this.adt03 = adt03;
    }

    public void setAdt04(int adt04) {
        this.adt04 = adt04;
    }

    public void setAdt05(String adt05) {
        this.adt05 = adt05;
    }

    public void setAdt08(String adt08) {
        this.adt08 = adt08;
    }

    public void setAdt24(String adt24) {
        this.adt24 = adt24;
    }
}
