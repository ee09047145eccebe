/*
 * Footer for load-more lists that inflates load_more_view into itself. Every state callback is
 * empty, so the footer looks the same whether it is loading, failed, finished or reset.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ajguan.library.ILoadMoreView;
import com.evretra.a101memberappver2.R;

/**
 * 上拉加载更多的底部视图
 */
public class MyLoadMoreView extends FrameLayout implements ILoadMoreView {
    private View view;

    public MyLoadMoreView(Context context) {
        this(context,null);
    }

    public MyLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout and returns this FrameLayout, so the
        // whole footer serves as the clickable fail view.
        view= inflate(context, R.layout.load_more_view,this);
    }

    @Override
    public View getCanClickFailView() {
        return view;
    }

    @Override
    public void loading() {

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void loadNothing() {

    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void reset() {

    }
}
