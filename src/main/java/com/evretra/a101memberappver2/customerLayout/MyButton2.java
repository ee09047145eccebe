/*
 * Button with a solid yellow GradientDrawable background and rounded corners, set up the same way
 * by all three constructors; onDraw only defers to the standard Button drawing.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 黄色圆角背景的按钮
 */
public class MyButton2 extends Button {
    private GradientDrawable backDrawable;
    private Paint paint;

    public MyButton2(Context context) {
        super(context);
        initView();
    }

    public MyButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        backDrawable = new GradientDrawable();
        backDrawable.setColor(Color.YELLOW);
        // The radius is in pixels, so the rounding looks smaller on denser screens.
        backDrawable.setCornerRadius(10);
        this.setBackground(backDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
