/*
 * A TabLayout that, after each normal layout pass, pads its inner tab strip so the first and last
 * tabs can be scrolled to the horizontal center. The start padding is half the layout width minus
 * half the first tab's width, and the end padding uses the last tab the same way.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * 让TabLayout内部子项居中的类
 */
public class CenteringTabLayout extends TabLayout {
    /**
     * 一个参数的构造函数
     *
     * @param context
     */
    public CenteringTabLayout(Context context) {
        super(context);
    }

    /**
     * 两个参数的构造函数
     *
     * @param context
     * @param attrs
     */
    public CenteringTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 三个参数的构造函数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CenteringTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Padding is computed after super.onLayout so that the tab and layout widths read below
        // come from this layout pass.
        super.onLayout(changed, l, t, r, b);
        //TabLayout的第一个子View是存放所有Tab的容器
        if (((ViewGroup) getChildAt(0)).getChildCount() != 0) {
            /**
             * View.getChildAt(getChildAt.getCount()-1)：得到最后一个子项View
             * View.getChildAt(0)：得到第一个子项View
             * 通过设置左右内边距，让第一个和最后一个Tab都能滚动到中间
             */
            View firstTab = ((ViewGroup) getChildAt(0)).getChildAt(0);
            View lastTab = ((ViewGroup) getChildAt(0)).getChildAt(((ViewGroup) getChildAt(0)).getChildCount() - 1);
            // Relative padding means start and end swap in right-to-left layouts. Example: a
            // layout width of 1080 and a first tab of 200 give a start padding of 540-100=440,
            // which puts that tab's center at 540.
            ViewCompat.setPaddingRelative(getChildAt(0),
                    //getWidth/2:TabLayout宽度的一半
                    (getWidth() / 2) - (firstTab.getWidth() / 2),
                    0,
                    (getWidth() / 2) - (lastTab.getWidth() / 2),
                    0);
        }
    }
}
