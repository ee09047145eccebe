/*
 * Shows each trade record as a date, store name, formatted amount and signed points, using the row
 * layout passed to the constructor.
 */
package com.evretra.a101memberappver2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.possltr_c_web;

import java.util.List;

public class TradeRecordAdapter extends BaseQuickAdapter<possltr_c_web, BaseViewHolder> {
    public TradeRecordAdapter(int layoutResId, List<possltr_c_web> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, possltr_c_web item) {
        // The date keeps the text before T and drops its first five characters, so a yyyy-MM-dd
        // value shows as MM-dd. Points get a minus when fslc05 contains 兌點 and a plus otherwise.
        helper.setText(R.id.tvTradeRecordDate,item.fslc03.split("T")[0].substring(5))
                .setText(R.id.tvTradeRecordStoreName,item.fslccu01)
                .setText(R.id.tvTradeRecordAmt,PublicLibrary.getFormatNumber(item.fslc94))
                .setText(R.id.tvTradeRecordPoint,(item.fslc05.contains("兌點") ? "-" : "+") + PublicLibrary.getFormatNumber(item.fslc25));
    }
}
