/*
 * Displays search results as one flat list in which entries with a null item are date headers and
 * the rest are transaction rows. Each row shows one of two sections of the same layout. It also
 * implements SearchResultCallback, so that SearchResultDecoration can find the header above any
 * position and draw it pinned at the top.
 */
package com.evretra.a101memberappver2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.SearchResultItem;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResultItem, BaseViewHolder> implements SearchResultCallback {

    public SearchResultAdapter(int layoutResId, List<SearchResultItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultItem item) {
        ConstraintLayout headCl = helper.getView(R.id.search_result_head_cl);
        ConstraintLayout bodyCl = helper.getView(R.id.search_result_body_cl);

        // A null item marks a header entry, and only its dateString is used.
        if (item.item == null){
            headCl.setVisibility(View.VISIBLE);
            bodyCl.setVisibility(View.GONE);
            helper.setText(R.id.search_result_item_date_tv,item.dateString);
        }else {
            headCl.setVisibility(View.GONE);
            bodyCl.setVisibility(View.VISIBLE);
            // The remark is fslc05 with DS removed, followed by fslc96 in parentheses. The
            // parentheses are added only when fslc96 is non-empty and non-numeric and fslc25 is
            // not 0. For example, fslc05 "DSX", fslc96 "ab" and fslc25 5 give "X(ab)".
            String ps = item.item.fslc05.replace("DS","") + ((item.item.fslc96 == null || PublicLibrary.isNumeric(item.item.fslc96) || item.item.fslc25 == 0 || PublicLibrary.isStringNullOrEmpty(item.item.fslc96)) ? "" : "(" + item.item.fslc96 + ")");
            // Points get a leading minus when fslc05 contains 兌點, and no sign otherwise.
            helper.setText(R.id.trans_point_tv,(item.item.fslc05.contains("兌點") ? "-" : "") + String.valueOf(item.item.fslc25)).setText(R.id.trans_cardno_tv,item.item.fslc06).setText(R.id.trans_price_tv,String.valueOf(item.item.fslc94)).setText(R.id.trans_ps_tv,ps);
        }
    }


    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks back to the nearest header at or above itemPosition and falls back to 0 if none is
        // found. For example, with headers at 0 and 4, item 6 gives 4 and item 3 gives 0.
        int position = itemPosition;
        while (true) {
            if (isHeader(position))
                break;
            --position;
            if (position < 0) {
                position = 0;
                break;
            }
        }
        return position;
    }

    @Override
    public View bindHeaderData(View header, int headerPosition) {
        TextView search_result_item_head_date_tv = header.findViewById(R.id.search_result_item_head_date_tv);
        search_result_item_head_date_tv.setText(getData().get(headerPosition).dateString);

        return header;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getData().get(itemPosition).item == null;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.popup_window_search_item_head;
    }
}
