/*
 * Button whose flat background shrinks into a centered circle on startAnim and grows back on
 * regainBackground. startAnim saves the current size and label into fields and clears the text;
 * regainBackground reuses those fields, so it must follow a startAnim call. Both methods animate
 * the background's horizontal bounds and its corner radius together over 100 ms.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.evretra.a101memberappver2.R;

/**
 * 点击后背景收缩成圆形的按钮动画
 */
public class MyButton extends Button {
    private GradientDrawable backDrawable;
    private Paint paint;
    private int width, height;
    private String text;

    public MyButton(Context context) {
        super(context);
        init(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        setTextColor(ContextCompat.getColor(context, R.color.black));

        // The background is a GradientDrawable kept in a field so the animators can change its
        // bounds and radius directly.
        backDrawable = new GradientDrawable();
        int color = ContextCompat.getColor(context, R.color.btnColor);
        backDrawable.setColor(color);
        setBackground(backDrawable);

        paint = new Paint();
        paint.setColor((getResources().getColor(android.R.color.white)));
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(2);
    }

    /**
     * 开启动画
     */
    public void startAnim() {
        height = getHeight();
        width = getWidth();
        text = getText().toString();
        this.setText("");
        ValueAnimator valueAnimator = ValueAnimator.ofInt(width, height);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            int animatedValue = (int) valueAnimator1.getAnimatedValue();
            // Bounds stay centered, with i as the inset on each side. Example: width 600, height
            // 120 and a final value of 120 give i=240 and bounds 240..360, a 120x120 square, while
            // the radius falls from 600 to height/2=60, turning the square into a circle.
            int i = (width - animatedValue) / 2;
            backDrawable.setBounds(i, 0, width - i, height);
        });

        //设置圆角
        ObjectAnimator cornerAnimator = ObjectAnimator.ofFloat(backDrawable, "cornerRadius", width, height / 2);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(100);
        animatorSet.playTogether(valueAnimator, cornerAnimator);
        animatorSet.start();
    }

    /**
     * 收缩后
     * 重置背景
     */
    public void regainBackground() {
        // Runs the shrink in reverse, from the current height back to the saved width; the text
        // and a zero radius are restored at once, then the radius animates from height/2 to 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getHeight(), width);
        this.setText(text);
        backDrawable.setCornerRadius(0f);
        valueAnimator.addUpdateListener(valueAnimator1 -> {

            int animatedValue = (int) valueAnimator1.getAnimatedValue();
            int i = (width - animatedValue) / 2;
            backDrawable.setBounds(i, 0, width - i, height);
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(backDrawable, "cornerRadius", height / 2, 0f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(100);
        animatorSet.playTogether(valueAnimator, objectAnimator);
        animatorSet.start();
    }
}
