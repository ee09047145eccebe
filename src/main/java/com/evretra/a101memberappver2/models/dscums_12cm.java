package com.evretra.a101memberappver2.models;

/**
 * The person data that the new-member check returns for a phone number (the Base64 JSON passed
 * on as "checkRegisterData" and read by NewRegisterActivity). Gson fills the fields by name; each
 * stays null when the answer leaves it out.
 */
public class dscums_12cm {
    /** Full name. */
    public String userName;
    /** "男性" or "女性". */
    public String userGender;
    /** County name, written as in PublicLibrary.FCU_23_A_LIST. */
    public String userCity;
    /** Birth date such as "1990-03-05 00:00:00". */
    public String userBirth;
}
