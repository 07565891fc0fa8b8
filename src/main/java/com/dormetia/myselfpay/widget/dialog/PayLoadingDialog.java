/*
 * Dialog that declares four ButterKnife-bound views, two ImageViews and two TextViews, filled by
 * PayLoadingDialog_ViewBinding; it has no behavior of its own.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yuemiao.myselfpay.R;

public class PayLoadingDialog extends Dialog {
    @BindView(R.id.payloading_icon)
    ImageView payloading_icon;
    @BindView(R.id.payloading_type)
    TextView payloading_type;
    @BindView(R.id.payloading_close)
    ImageView payloading_close;
    @BindView(R.id.payloading_time)
    TextView payloading_time;

    protected PayLoadingDialog() {
        super(null);
    }
}
