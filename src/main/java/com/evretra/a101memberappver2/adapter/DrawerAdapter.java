/*
 * Renders drawer menu entries of two kinds in one list. The constructor maps each DrawerInfo type
 * to its own layout, and convert writes the entry's string into the text view of that layout.
 */
package com.evretra.a101memberappver2.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.DrawerInfo;

import java.util.List;

public class DrawerAdapter extends BaseMultiItemQuickAdapter<DrawerInfo, BaseViewHolder> {

    public DrawerAdapter(List<DrawerInfo> data) {
        super(data);
        // item type 1: header, item type 2: data row
        addItemType(DrawerInfo.DRAWER_HEADER,R.layout.activity_main_drawer_data_header_view);
        addItemType(DrawerInfo.DRAWER_DATA,R.layout.activity_main_drawer_data_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawerInfo item) {
        // The text view id depends on the item type. An item of any other type is left unbound.
        switch (item.getItemType()){
            case DrawerInfo.DRAWER_HEADER:
                helper.setText(R.id.tvDrawerHeader,item.getStr());
                break;
            case DrawerInfo.DRAWER_DATA:
                helper.setText(R.id.tvDrawerData,item.getStr());
                break;
        }
    }
}
