/*
 * Wraps a framework AlertDialog around the alert_customer_view layout, showing a message and up to
 * three optional buttons. The set*Btn methods return the same instance, so calls can be chained
 * before show(), and a button appears only after its setter makes it visible. A click runs only
 * the given listener, so a listener that should close the dialog has to call dismiss() itself.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evretra.a101memberappver2.R;

/**
 * AlertDialog的基础样式原型
 */
public class MyAlertDialog {
    private AlertDialog alertDialog;
    private View view;

    /**
     * 两个参数的构造方法
     *
     * @param context
     * @param msg     对话框的提示语
     */
    public MyAlertDialog(Context context, String msg) {
        // Inflated with a null parent because the dialog supplies the window; the view is kept in
        // a field so the button setters can find their widgets later.
        view = LayoutInflater.from(context).inflate(R.layout.alert_customer_view, null);
        TextView tvMsg = view.findViewById(R.id.tv_alert_msg);
        tvMsg.setText(msg);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        // Touches outside the dialog no longer close it, while the back key keeps the dialog's
        // default cancel behaviour.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置确定按钮，默认不显示
     *
     * @param btnTitle
     * @param listener
     * @return
     */
    public MyAlertDialog setYesBtn(String btnTitle, View.OnClickListener listener) {
        TextView btn_yes = view.findViewById(R.id.textView17);
        btn_yes.setText(btnTitle);
        btn_yes.setVisibility(View.VISIBLE);
        btn_yes.setOnClickListener(listener);
        return this;
    }

    /**
     * 取消按钮，默认不显示
     *
     * @param btnTitle
     * @param listener
     * @return
     */
    public MyAlertDialog setNoBtn(String btnTitle, View.OnClickListener listener) {
        TextView btn_no = view.findViewById(R.id.textView16);
        btn_no.setText(btnTitle);
        btn_no.setVisibility(View.VISIBLE);
        btn_no.setOnClickListener(listener);
        return this;
    }

    /**
     * 其它按钮，默认不显示,和yes,no,按钮可以共存
     *
     * @param btnTitle
     * @param listener
     * @return
     */
    public MyAlertDialog setOtherBtn(String btnTitle, View.OnClickListener listener) {
        TextView btn_other = view.findViewById(R.id.textView18);
        btn_other.setText(btnTitle);
        btn_other.setVisibility(View.VISIBLE);
        btn_other.setOnClickListener(listener);
        return this;
    }

    /**
     * 显示对话框接口
     */
    public void show() {
        alertDialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        alertDialog.dismiss();
    }
}
