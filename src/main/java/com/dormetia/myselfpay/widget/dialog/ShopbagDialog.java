/*
 * Dialog declaring two groups of bound views, each an up ImageView, a number TextView and a down
 * ImageView, plus cancel and confirm TextViews.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class ShopbagDialog extends Dialog {
    @BindView(R.id.shopbag_cancel)
    TextView shopbag_cancel;
    @BindView(R.id.smallbag_up)
    ImageView smallbag_up;
    @BindView(R.id.text_smallnum)
    TextView text_smallnum;
    @BindView(R.id.smallbag_down)
    ImageView smallbag_down;
    @BindView(R.id.shopbag_okay)
    TextView shopbag_okay;
    @BindView(R.id.big_upbag)
    ImageView big_upbag;
    @BindView(R.id.text_bignum)
    TextView text_bignum;
    @BindView(R.id.big_downbag)
    ImageView big_downbag;

    /**
     * All six clickable ids are routed to this one handler, which tells them apart by the clicked
     * view's id.
     */
    @OnClick({R.id.smallbag_down, R.id.smallbag_up, R.id.big_downbag,
            R.id.big_upbag, R.id.shopbag_cancel, R.id.shopbag_okay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopbag_cancel:

                break;
        }
    }

    protected ShopbagDialog() {
        super(null);
    }
}
