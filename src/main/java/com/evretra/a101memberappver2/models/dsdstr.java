/*
 * Public-field record with no methods; isBarCode starts false and fcueiv02 starts as "", while
 * every other field, including the boxed Boolean fds07, starts null.
 */
package com.evretra.a101memberappver2.models;

public class dsdstr {

    public String fds01;
    public String fds05;
    public String fds06;
    public Boolean fds07;

    public String fds97;
    public String fdscr97;
    public String fds98;
    public String fdst03a;
    public String fdst03;
    public String fdspw01;
    public String fds99;

    public Boolean isBarCode = false;
    public String fdscu01;
    public String fdscan03;

    public String fdsfn03;

    public String fcueiv02 = "";
}
