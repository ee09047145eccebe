/*
 * Lists aadct1 ads in one of two layout variants chosen by viewType, binding the date, short text
 * and a favorite mark, then loading the ad picture through Picasso. convert defers the image load
 * with itemView.post so that view sizes are known. setImage resizes the image view to the
 * picture's aspect ratio and calls itself again from Picasso's success callback with the newly
 * computed height. The favorite lookup goes through the INavigationMainAdapter host. sort reorders
 * the backing list in place by adct103.
 */
package com.evretra.a101memberappver2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.models.aadct1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NavigationMainAdapter extends BaseQuickAdapter<aadct1, BaseViewHolder> {
    /**
     * Must be set through setiNavigationMainAdapter before the first bind, because convert calls
     * isFavorite on it for every row.
     */
    private INavigationMainAdapter iNavigationMainAdapter;
    /**
     * The value 2 selects the view ids without the _2 suffix, and any other value selects the _2
     * ids, so the row layout must match this setting.
     */
    private int viewType = 2;

    public NavigationMainAdapter(int layoutResId, List<aadct1> data) {
        super(layoutResId, data);
    }

    public void setViewType(int viewType){
        this.viewType = viewType;
    }

    public void setiNavigationMainAdapter(INavigationMainAdapter iNavigationMainAdapter) {
        this.iNavigationMainAdapter = iNavigationMainAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, aadct1 item) {
        // Each id pair names the same slot in the two layouts, so the ternary picks the view from
        // whichever variant is in use.
        ImageView img = helper.getView(viewType == 2 ? R.id.img_pager_two : R.id.img_pager_two_2);
        ImageView imgOri = helper.getView(viewType == 2 ? R.id.imageView2 : R.id.imageView2_2);
        ImageView imgNew = helper.getView(viewType == 2 ? R.id.imgNew : R.id.imgNew_2);
        TextView tvDate = helper.getView(viewType == 2 ? R.id.tvTime : R.id.tvTime_2);
        TextView tvShortContent = helper.getView(viewType == 2 ? R.id.tv_pager_two : R.id.tv_pager_two_2);
        // Keeps only the text before the first T of the timestamp. A value with no T is shown
        // whole.
        tvDate.setText(item.getAdct198().split("T")[0]);
        tvShortContent.setText(item.getAdct105());
        // The favourite mark shows on the saved ads only.
        helper.setVisible(viewType == 2 ? R.id.img_favorite : R.id.img_favorite_2, iNavigationMainAdapter.isFavorite(item.getAdct101()));

        // Runs after the row is laid out, when img has its real height. The width of imgOri's
        // drawable is passed on as the target width for the viewType 2 branch.
        helper.itemView.post(() -> {
            PublicLibrary.myLog("NavigationMainAdapter",helper.getAdapterPosition() + ": " +img.getWidth() + ", " + img.getHeight());
            int height = img.getHeight();
            setImage(helper.getAdapterPosition(),item.getAdct109(),img,imgOri.getDrawable().getBounds().width(),height);
        });
    }

    /**
     * itemWidth is read only in the viewType 2 branch. oriHeight is the height from the previous
     * pass, and it is compared with the new height to decide whether to load again.
     */
    public void setImage(int position,String img,ImageView imgPagerTwo,int itemWidth,int oriHeight){
        Picasso.get().load(img)
                .fit()
                .centerInside()
                .error(R.drawable.ic_close_black_24dp)
                .into(imgPagerTwo, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Width is forced to itemWidth and the height is scaled by the drawable's
                        // aspect. For example, an 800x400 drawable with itemWidth 300 gives
                        // 300*400/800 = 150. The multiplication runs before the division, so the
                        // integer result keeps its precision.
                        if (viewType == 2){
                        int viewWidth = imgPagerTwo.getDrawable().getBounds().width();
                        int viewHeight = imgPagerTwo.getDrawable().getBounds().height();

                        imgPagerTwo.getLayoutParams().width = itemWidth;
                        imgPagerTwo.getLayoutParams().height = itemWidth  * viewHeight / viewWidth;
                        }else {
                            int viewWidth = imgPagerTwo.getDrawable().getBounds().width();
                            int viewHeight = imgPagerTwo.getDrawable().getBounds().height();
                            // In this layout the view keeps its current width, and only the height
                            // follows the aspect ratio.
                            int parentWidth = imgPagerTwo.getWidth();

                            imgPagerTwo.getLayoutParams().width = parentWidth;
                            imgPagerTwo.getLayoutParams().height = parentWidth  * viewHeight / viewWidth;
                        }
                        PublicLibrary.myLog("NavigationMainAdapter",position + ": " + imgPagerTwo.getLayoutParams().width + ", " + imgPagerTwo.getLayoutParams().height + ", oriHeight: " + oriHeight);
                        // reload until the computed height settles
                        if (oriHeight != imgPagerTwo.getLayoutParams().height)
                            setImage(position,img,imgPagerTwo,itemWidth,imgPagerTwo.getLayoutParams().height);
                    }

                    // Failures are ignored here, so the error drawable set above is what stays on
                    // screen.
                    @Override
                    public void onError(Exception e) {


                    }
                });
    }

    /**
     * Exchange sort by adct103, ascending, that swaps entries inside the adapter's own list. For
     * example, keys 3,1,2 become 1,3,2 when i is 0 and 1,2,3 when i is 1. Entries with equal keys
     * may change their relative order.
     */
    public void sort(){
        for (int i = 0; i < getData().size() - 1; i++) {
            for (int j = i + 1; j < getData().size(); j++) {
                if (getData().get(i).getAdct103() > getData().get(j).getAdct103()){
                    aadct1 tmpMi = getData().get(i);
                    getData().set(i,getData().get(j));
                    getData().set(j,tmpMi);
                }
            }
        }
        // A full refresh is used because any number of rows may have moved.
        notifyDataSetChanged();
    }
}
