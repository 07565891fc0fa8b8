/*
 * Declares a Dialog whose title, subtitle and confirm-button views are assigned by
 * AlertDialog_ViewBinding, which also sends confirm-button clicks to onViewClicked.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class AlertDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    protected AlertDialog() {
        super(null);
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        throw null;
    }
}
