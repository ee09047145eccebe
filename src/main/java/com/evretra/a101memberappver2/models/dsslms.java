/*
 * Public-field record of two strings and one int, which defaults to 0.
 */
package com.evretra.a101memberappver2.models;

public class dsslms {

    public String fslcu01;
    public int fsl23;
    public String fsl98;
}
