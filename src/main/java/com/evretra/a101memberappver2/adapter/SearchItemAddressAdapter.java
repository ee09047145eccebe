/*
 * Binds each aadms record to a two-line row, with aadms02 in tvSearchItem and aadms03 in
 * tvAddress. The rows use the layout passed in, and setText returns the holder, so the calls can
 * chain.
 */
package com.evretra.a101memberappver2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.aadms;

import java.util.List;

public class SearchItemAddressAdapter extends BaseQuickAdapter<aadms, BaseViewHolder> {
    public SearchItemAddressAdapter(int layoutResId, List<aadms> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, aadms item) {
        helper.setText(R.id.tvSearchItem,item.getAadms02()).setText(R.id.tvAddress,item.getAadms03());
    }
}
