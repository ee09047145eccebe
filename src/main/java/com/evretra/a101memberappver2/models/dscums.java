/*
 * Record of public string fields plus methods that turn coded fields into display text. Single
 * codes are parsed as integers and used as indexes into PublicLibrary lookup tables. The composite
 * getters join several fields with separators. getFcu23Str calls getFcu23aStr and getFcu23bStr,
 * which share the fcu23a code; only those two catch parse and index exceptions, and the other
 * table lookups let them propagate.
 */
package com.evretra.a101memberappver2.models;

import com.evretra.a101memberappver2.PublicLibrary;

public class dscums {
    public String fcu01;
    public String fcu01a;
    public String fcu02;
    public String fcu03;
    public String fcu07a;
    public String fcu07b;
    public String fcu07r;
    public String fcu08a;
    public String fcu08b;
    public String fcu08c;
    public String fcu09;
    public String fcu09r;
    public String fcu16a;
    public String fcu17a;
    public String fcu18;
    public String fcu18r;
    public String fcu19a;
    public String fcu20a;
    public String fcu22;
    public String fcu22a;
    public String fcu23a;
    public String fcu23b;
    public String fcu23c;
    public String fcu23r;
    public String fcu50;
    public String fcu51;
    public String fcu52;
    public String fcu53;
    public String fcu54;
    public String fcu55;
    public String fcu56;
    public String fcu57;
    public String fcu58;
    public String fcu95a;
    public String fcu95b;
    public String fcu95c;
    public String fcu97;
    public String fcu97a;
    public String fcu97b;
    public String fcu98a;
    public String fcu98b;
    public String fcu99;
    public String fcub99;
    public String fcuchgpwddt;
    public String fcue02;
    public String fcueiv02;
    public String fcuf03;
    public String fcui95;
    public String fcuid01;
    public String fcuid02;
    public String fculoginpwd;
    public String fcum23;
    public String fcum99;
    public String fcupw01;
    public String fcuv03;

    /**
     * Past the PublicLibrary check, fcuid02 must parse as a decimal integer within the table's
     * bounds: "abc" throws NumberFormatException and an index past the end throws
     * ArrayIndexOutOfBoundsException. The same holds for the fcu22a, fcu20a, fcu17a, fcui95 and
     * fcu19a getters below.
     */
    public String getFcuid02Str(){
        if (PublicLibrary.isStringNullOrEmpty(fcuid02)){
            return "";
        }
        return PublicLibrary.FCUID_02_LIST[Integer.parseInt(fcuid02)];
    }

    /**
     * Matches case-sensitively, so "m", or any code other than "M", "F" or "C", yields "".
     */
    public String getFcu16aStr(){
        if (PublicLibrary.isStringNullOrEmpty(fcu16a)){
            return "";
        }
        if (fcu16a.equals("M")){
            return "男";
        }
        else if (fcu16a.equals("F")){
            return "女";
        }
        else if (fcu16a.equals("C")){
            return "公司";
        } else return "";
    }

    public String getFcu22aStr(){
        if (PublicLibrary.isStringNullOrEmpty(fcu22a)){
            return "";
        }
        return PublicLibrary.FCU_22_A_LIST[Integer.parseInt(fcu22a)];
    }

    public String getFcu20aStr() {
        if (PublicLibrary.isStringNullOrEmpty(fcu20a)){
            return "";
        }
        return PublicLibrary.FCU_20_A_LIST[Integer.parseInt(fcu20a)];
    }

    public String getFcu17aStr() {
        if (PublicLibrary.isStringNullOrEmpty(fcu17a)){
            return "";
        }
        return PublicLibrary.FCU_17_A_LIST[Integer.parseInt(fcu17a)];
    }

    public String getFcui95Str() {
        if (PublicLibrary.isStringNullOrEmpty(fcui95)){
            return "";
        }
        return PublicLibrary.FCUI_95_LIST[Integer.parseInt(fcui95)];
    }

    public String getFcu19aStr() {
        if (PublicLibrary.isStringNullOrEmpty(fcu19a)){
            return "";
        }
        return PublicLibrary.FCU_19_A_LIST[Integer.parseInt(fcu19a)];
    }

    public String getFcu07Str(){
        // Only null counts as missing here, so an empty fcu07a still adds "-"; for example, "02"
        // and "1234567" give "02-1234567".
        return (fcu07a == null ? "" : fcu07a+"-") + (fcu07b == null ? "" : fcu07b);
    }

    public String getFcu08Str(){
        // Joins the parts as a-b#c, skipping each part PublicLibrary reports empty along with its
        // separator: "02", "123" and "45" give "02-123#45", and without fcu08a the result is just
        // "123#45".
        return (PublicLibrary.isStringNullOrEmpty(fcu08a) ? "" : fcu08a+"-") +
                (PublicLibrary.isStringNullOrEmpty(fcu08b) ? "" : fcu08b) +
                (PublicLibrary.isStringNullOrEmpty(fcu08c) ? "" : "#"+fcu08c);
    }

    public String getFcu23Str(){
        // The spaces between the fcu23a, fcu23b and fcu23c parts are always added, so when every
        // part is empty the result is two spaces.
        return (PublicLibrary.isStringNullOrEmpty(fcu22) ? "" : fcu22+" ") + getFcu23aStr() + " " + getFcu23bStr() + " " + (PublicLibrary.isStringNullOrEmpty(fcu23c) ? "" : fcu23c);
    }

    /**
     * Any parse or index exception is caught and mapped to "", the same as an empty code.
     */
    public String getFcu23aStr(){
        String result = "";

        try {
            if (PublicLibrary.isStringNullOrEmpty(this.fcu23a)){
                return "";
            }

            result = PublicLibrary.FCU_23_A_LIST[Integer.parseInt(this.fcu23a)];
        }
        catch (Exception ex){
            result = "";
        }

        return result;
    }

    public String getFcu23bStr(){
        try {
            if (PublicLibrary.isStringNullOrEmpty(this.fcu23a)){
                return "";
            }

            if (PublicLibrary.isStringNullOrEmpty(this.fcu23b)){
                return "";
            }

            // fcu23a picks the outer list one position lower than the index getFcu23aStr uses. So
            // fcu23a "2" with fcu23b "0" reads FCU_23_B_LIST.get(1).get(0), while fcu23a "0" gives
            // index -1, and the resulting exception becomes "".
            return PublicLibrary.FCU_23_B_LIST.get(Integer.parseInt(this.fcu23a) - 1).get(Integer.parseInt(this.fcu23b));
        }
        catch (Exception ex){
            return "";
        }
    }
}
