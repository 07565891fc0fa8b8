/*
 * Binds MemberQrLoginDialog's view fields from a source view and routes clicks on input_memlogin
 * and input_close to onViewClicked. The constructor fills every field in one pass. unbind reverses
 * this by nulling the fields and detaching both click listeners, and it may run only once.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yuemiao.myselfpay.R;

public class MemberQrLoginDialog_ViewBinding implements Unbinder {
    private MemberQrLoginDialog target;

    /**
     * These views are kept so that unbind can remove the click listeners attached here.
     */
    private View inputMemloginView;
    private View inputCloseView;

    public MemberQrLoginDialog_ViewBinding(final MemberQrLoginDialog target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null when the id is absent from the layout; the
        // required lookups below throw instead, naming the field in the message.
        target.ll_qr_code = Utils.findOptionalViewAsType(source, R.id.ll_qr_code, "field 'll_qr_code'", LinearLayout.class);
        target.iv_qr_code = Utils.findOptionalViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.input_memlogin, "field 'input_memlogin' and method 'onViewClicked'");
        target.input_memlogin = Utils.castView(view, R.id.input_memlogin, "field 'input_memlogin'", TextView.class);
        inputMemloginView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a rapid double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.input_number_title = Utils.findRequiredViewAsType(source, R.id.input_number_title, "field 'input_number_title'", TextView.class);
        target.tv_qr_msg = Utils.findRequiredViewAsType(source, R.id.tv_qr_msg, "field 'tv_qr_msg'", TextView.class);
        target.tv_qr_msg_hint = Utils.findRequiredViewAsType(source, R.id.tv_qr_msg_hint, "field 'tv_qr_msg_hint'", TextView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.input_ym_check = Utils.findRequiredViewAsType(source, R.id.input_ym_check, "field 'input_ym_check'", TextView.class);
        // input_close has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.input_close, "method 'onViewClicked'");
        inputCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MemberQrLoginDialog target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_qr_code = null;
        target.iv_qr_code = null;
        target.input_memlogin = null;
        target.input_number_title = null;
        target.tv_qr_msg = null;
        target.tv_qr_msg_hint = null;
        target.tab_layout = null;
        target.input_ym_check = null;

        inputMemloginView.setOnClickListener(null);
        inputMemloginView = null;
        inputCloseView.setOnClickListener(null);
        inputCloseView = null;
    }
}
