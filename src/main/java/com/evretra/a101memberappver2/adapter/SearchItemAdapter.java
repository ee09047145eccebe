/*
 * Plain string list: each string is written to tvSearchItem in the row layout given to the
 * constructor, so that layout must contain that id.
 */
package com.evretra.a101memberappver2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.R;

import java.util.List;

public class SearchItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvSearchItem,item);
        TextView tv = helper.getView(R.id.tvSearchItem);
    }
}
