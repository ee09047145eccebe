/*
 * EditText with a search icon on the left and a scanner icon on the right that reports
 * scanner-icon taps and back presses to an IScannerEditText listener. The listener must also be
 * set before any touch, because onTouchEvent calls it without a null check. setScannerIconVisible
 * removes or restores the scanner icon while the search icon stays in place.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.evretra.a101memberappver2.R;

/**
 * 带搜索图标和扫描图标的输入框
 * onKeyPreIme(int keyCode, KeyEvent event):监听输入框在显示键盘的情况下的按键
 * onTouchEvent(MotionEvent event):监听输入框触摸事件，判断是否点击了扫描图标
 * getCompoundDrawables:获取输入框四周的图片,0，1，2，3对应左、上、右、下
 */
public class ScannerEditText extends EditText {
    private Drawable mScannerIcon, mSearchIcon;
    private IScannerEditText iScannerEditText;
    private String TAG = "CameraEditText";

    public ScannerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScannerEditText(Context context) {
        this(context, null);
    }

    public ScannerEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * 设置交互回调接口
     *
     * @param iScannerEditText 接口实例化
     */
    public void setiScannerEditText(IScannerEditText iScannerEditText) {
        this.iScannerEditText = iScannerEditText;
    }


    /**
     * 初始化
     */
    private void init() {

        // A right-hand drawable set in XML is kept as the scanner icon, and the default is loaded
        // only when none is given. mSearchIcon is still null at this point, so the default search
        // icon is always used.
        if ((mScannerIcon = getCompoundDrawables()[2]) == null) {
            mScannerIcon = getResources().getDrawable(R.drawable.ic_scanner_black_24dp);
        }
        if (mSearchIcon == null) {
            mSearchIcon = getResources().getDrawable(R.drawable.ic_search_black_24dp);
        }


        // Bounds are set because setCompoundDrawables draws with each drawable's existing bounds;
        // the top and bottom drawables are passed through unchanged.
        mScannerIcon.setBounds(0, 0, mScannerIcon.getIntrinsicWidth(), mScannerIcon.getIntrinsicHeight());
        mSearchIcon.setBounds(0, 0, mSearchIcon.getIntrinsicWidth(), mSearchIcon.getIntrinsicHeight());
        setCompoundDrawables(mSearchIcon, getCompoundDrawables()[1], mScannerIcon, getCompoundDrawables()[3]);

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // This fires before the IME consumes back, so it runs while the keyboard is showing,
            // once per press (on the key-up).
            // setiScannerEditText must be called beforehand because there is no null check.
            iScannerEditText.onKeycodeBackClick();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScannerIcon != null) {
            switch (event.getAction()) {
                // Only the finger lift is tested, so one tap fires one callback. The x range is
                // the strip between the text area and the right padding: width 800, right padding
                // 16, icon 48 and drawable padding 8 give x strictly between 728 and 784. With a
                // height of 120 and a 48-high icon, y must fall strictly between 36 and 84.
                case MotionEvent.ACTION_UP:
                    //获取点击的X坐标
                    int eventX = (int) event.getX();
                    //判断点击是否在扫描图标的横向范围内
                    boolean isInnerWidth = (eventX > (getWidth() - getTotalPaddingRight())) && (eventX < (getWidth() - getPaddingRight()));
                    //扫描图标的高度
                    int drawableHeight = mScannerIcon.getBounds().height();
                    //获取点击的Y坐标
                    int eventY = (int) event.getY();
                    //图标垂直居中，得到图标的起始和终点
                    int baseLine = (getHeight() - drawableHeight) / 2;
                    boolean isInnerHeight = ((eventY > baseLine) && (eventY < (baseLine + drawableHeight)));
                    //判断为扫描图标点击
                    if (isInnerWidth && isInnerHeight) {
                        //扫描按钮点击
                        iScannerEditText.onScannerIconClick();
                    }
                    break;
            }
        }
        // The event still goes through normal EditText touch handling, even when it hit the icon.
        return super.onTouchEvent(event);
    }

    /**
     * 设置扫描图标隐藏或者显示
     */
    public void setScannerIconVisible(boolean visible) {
        // Hiding leaves mScannerIcon set, but with no right drawable the total right padding
        // equals the plain padding, so the x range in onTouchEvent is empty and taps no longer
        // fire.
        if (visible) {
            setCompoundDrawables(mSearchIcon, getCompoundDrawables()[1], mScannerIcon, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(mSearchIcon, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }

    }
}
