/*
 * Shows product records of type mtms as a name plus a picture. fmt02 goes to tvProductInfo, and
 * fmt07 is handed to Picasso as the image source for imgProductInfo.
 */
package com.evretra.a101memberappver2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.mtms;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchItemProductInfoAdapter extends BaseQuickAdapter<mtms, BaseViewHolder> {
    public SearchItemProductInfoAdapter(int layoutResId, List<mtms> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, mtms item) {
        helper.setText(R.id.tvProductInfo,item.getFmt02());
        ImageView img = helper.getView(R.id.imgProductInfo);
        // fit with centerInside scales the picture down into the view's measured size without
        // cropping. If the load fails, the view shows the close icon.
        Picasso.get().load(item.getFmt07())
                .fit()
                .centerInside()
                .error(R.drawable.ic_close_black_24dp)
                .into(img);
    }
}
