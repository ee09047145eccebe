/*
 * Pull-to-refresh header that shows an arrow image and, while a refresh is running, starts or
 * stops an infinite spin as the pull crosses the refresh threshold. reset shows the arrow again
 * and stops any spin; the other state callbacks do nothing.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ajguan.library.IRefreshHeader;
import com.ajguan.library.State;
import com.evretra.a101memberappver2.R;

/**
 * 下拉刷新的头部视图
 */
public class MyRefreshHeadView extends FrameLayout implements IRefreshHeader {

    private ImageView imgArrow;
    private Animation rotate_infinite;
    private String TAG = "MyRefreshHeadView";

    public MyRefreshHeadView(Context context) {
        this(context, null);
    }

    public MyRefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.refresh_header_view, this);
        imgArrow = findViewById(R.id.img_refresh);
        // The animation is loaded once here and reused for every spin.
        rotate_infinite = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite);
    }

    @Override
    public void pull() {

    }

    @Override
    public void refreshing() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void reset() {
        imgArrow.setVisibility(View.VISIBLE);
        imgArrow.clearAnimation();
    }

    @Override
    public void onPositionChange(float currentPercent, float lastPercent, float refreshPercent, boolean isRefreshing, State state) {
        if (isRefreshing) {

            // Dropping below the threshold stops the spin and tilts the arrow. Example:
            // refreshPercent 1.0, lastPercent 1.05 and currentPercent 0.95 give a rotation of -2.1
            // degrees.
            if (currentPercent < refreshPercent && lastPercent >= refreshPercent) {
                imgArrow.setRotation(-lastPercent * 2);
                imgArrow.clearAnimation();
            } else if (currentPercent > refreshPercent && lastPercent <= refreshPercent) {
                imgArrow.startAnimation(rotate_infinite);
            }
        }
    }
}
