/*
 * Drawer list entry that pairs an item type with a text; the multi-item adapter reads the type
 * through getItemType to choose a view.
 */
package com.evretra.a101memberappver2.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DrawerInfo implements MultiItemEntity {
    /**
     * Type codes passed to the constructor; any other int is stored as given.
     */
    public static final int DRAWER_HEADER = 1;

    public static final int DRAWER_DATA = 2;

    public static final int DRAWER_ICON = 3;

    private int itemType;
    private String str;

    public DrawerInfo(int itemType, String str) {
        this.itemType = itemType;
        this.str = str;
    }

    /**
     * Returns the same itemType field as getItemType, so setItemType changes both.
     */
    public int getDrawerType() {
        return itemType;
    }

    public String getStr() {
        return str;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
