/*
 * Pairs one possltr_c_web record with a date string; both fields are public and can be reassigned.
 */
package com.evretra.a101memberappver2.models;

public class SearchResultItem {
    public possltr_c_web item;
    public String dateString;

    public SearchResultItem(possltr_c_web item, String dateString) {
        this.item = item;
        this.dateString = dateString;
    }
}
