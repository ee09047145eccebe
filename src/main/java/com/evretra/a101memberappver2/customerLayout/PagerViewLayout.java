/*
 * ViewGroup with an empty onLayout, so added children are never positioned; the shorter
 * constructors chain to the three-argument one with null attributes and default style 0.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 不对子View进行布局的空容器
 */
public class PagerViewLayout extends ViewGroup {

    public PagerViewLayout(Context context) {
        this(context,null);
    }

    public PagerViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PagerViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
