/*
 * Feeds a list of adbn2 records into the Banner carousel. onCreateHolder builds one full-size page
 * view per slide. onBindView loads the record's adbn204 value through Picasso into the page image
 * and puts adbn203 in the caption.
 */
package com.evretra.a101memberappver2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.adbn2;
import com.squareup.picasso.Picasso;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<adbn2, BannerImageAdapter.MyViewHolder> {
    private Context context;
    public BannerImageAdapter(List<adbn2> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null root, so the layout's own root params are dropped.
        // The next line sets match-parent params so each page fills the banner.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_banner_item_view,null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindView(MyViewHolder holder, adbn2 data, int position, int size) {
        // fit() waits until the ImageView is measured and then scales the image to it, and
        // centerInside keeps the aspect ratio without cropping. If the load fails, the close icon
        // is shown instead.
        Picasso.get().load(data.getAdbn204())
                .fit()
                .centerInside()
                .error(R.drawable.ic_close_black_24dp)
                .into(holder.imageView);

        holder.textView.setText(data.getAdbn203());

        Drawable colorDrawable = holder.textView.getBackground();
    }

    /**
     * Looks up both views once per inflated page, so rebinding a recycled page skips the
     * findViewById calls.
     */
    static class  MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
        MyViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.imgBanner);
            textView = view.findViewById(R.id.tvBanner);
        }
    }
}
