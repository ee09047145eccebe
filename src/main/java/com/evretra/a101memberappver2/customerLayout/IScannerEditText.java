package com.evretra.a101memberappver2.customerLayout;

/**
 * 扫一扫编辑框的交互接口
 */
public interface IScannerEditText {
    /**
     * 回退键点击触发事件
     */
    public void onKeycodeBackClick();

    /**
     * 扫描按钮点击触发事件
     */
    public void onScannerIconClick();
}
