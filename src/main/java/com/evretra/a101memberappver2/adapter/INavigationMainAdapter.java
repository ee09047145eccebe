/*
 * Host-side hooks for the ad list: favorite tracking keyed by an adct101 id, plus a list height
 * query.
 */
package com.evretra.a101memberappver2.adapter;

public interface INavigationMainAdapter {
    public void addFavorite(String adct101);
    public void removeFavorite(String adct101);
    public boolean isFavorite(String adct101);
    public int getRVHeight();
}
