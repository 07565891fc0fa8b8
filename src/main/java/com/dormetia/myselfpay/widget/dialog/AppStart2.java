/*
 * A Dialog offering two LinearLayout choices. AppStart2_ViewBinding fills both fields and routes a
 * click on either layout to the single onClick, which receives the clicked view.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class AppStart2 extends Dialog {
    @BindView(R.id.appstart2__selfcash)
    LinearLayout appstart2__selfcash;
    @BindView(R.id.appstart2_domself)
    LinearLayout appstart2_domself;
    @OnClick({R.id.appstart2__selfcash, R.id.appstart2_domself})
    public void onClick(View view) {
        throw null;
    }

    protected AppStart2() {
        super(null);
    }
}
