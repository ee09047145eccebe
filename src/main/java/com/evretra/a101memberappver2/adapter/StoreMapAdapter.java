/*
 * Lists stores with their name, message and distance text. The tv_store_chk mark is shown only for
 * stores within 20 distance units, and getItemByName finds a store by its exact name.
 */
package com.evretra.a101memberappver2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.StoreMapData;

import java.util.List;

public class StoreMapAdapter extends BaseQuickAdapter<StoreMapData, BaseViewHolder> {
    public StoreMapAdapter(int layoutResId, List<StoreMapData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMapData item) {
        helper.setText(R.id.tv_store_name,item.getStoreName()).setText(R.id.tv_store_msg,item.getStoreMsg()).setText(R.id.tv_store_distance,item.getDistance());
        // The comparison is strict, so a distance of exactly 20 still shows the mark and anything
        // above 20 hides it.
        helper.getView(R.id.tv_store_chk).setVisibility(item.getDistanceMeter() > 20 ? View.GONE : View.VISIBLE);
    }

    /**
     * Linear scan that returns the first match, or null when no store has that name. equals is
     * called on the name argument, so it must not be null.
     */
    public StoreMapData getItemByName(String name){
        for (int i = 0; i < getData().size(); i++) {
            if (name.equals(getData().get(i).getStoreName())){
                return getData().get(i);
            }
        }
        return null;
    }
}
