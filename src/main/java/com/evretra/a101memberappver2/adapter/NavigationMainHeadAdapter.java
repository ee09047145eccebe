/*
 * Shows each aadct1 as a header row, writing its adct105 text into tvHeader and logging the same
 * text through PublicLibrary.myLog on every bind. Rows use the layout passed to the constructor.
 */
package com.evretra.a101memberappver2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.aadct1;

import java.util.List;

public class NavigationMainHeadAdapter extends BaseQuickAdapter<aadct1, BaseViewHolder> {

    public NavigationMainHeadAdapter(int layoutResId, List<aadct1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, aadct1 item) {
        PublicLibrary.myLog("NavigationMainHeadAdapter",item.getAdct105());
        helper.setText(R.id.tvHeader,item.getAdct105());
    }
}
