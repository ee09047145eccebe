/*
 * Binds each message_info to the row layout passed in, showing only its mi02 text in
 * tvMessageInfoItem, so that layout must contain that view id.
 */
package com.evretra.a101memberappver2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.message_info;

import java.util.List;

public class MessageInfoAdapter extends BaseQuickAdapter<message_info, BaseViewHolder> {

    public MessageInfoAdapter(int layoutResId, List<message_info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, message_info item) {
        helper.setText(R.id.tvMessageInfoItem,item.getMi02());
    }
}
