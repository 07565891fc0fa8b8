/*
 * Fills the six view fields of MemberQrLoginFragment from a source view and clears them again on
 * unbind. No click listeners are attached, so unbind only nulls the fields and drops its target.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class MemberQrLoginFragment_ViewBinding implements Unbinder {
    private MemberQrLoginFragment target;

    public MemberQrLoginFragment_ViewBinding(MemberQrLoginFragment target, View source) {
        this.target = target;

        // ll_qr_code and iv_qr_code are optional and stay null if the layout lacks them; the other
        // four must exist, or the lookup throws with the field named.
        target.ll_qr_code = Utils.findOptionalViewAsType(source, R.id.ll_qr_code, "field 'll_qr_code'", LinearLayout.class);
        target.iv_qr_code = Utils.findOptionalViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.input_memlogin = Utils.findRequiredViewAsType(source, R.id.input_memlogin, "field 'input_memlogin'", TextView.class);
        target.input_number_title = Utils.findRequiredViewAsType(source, R.id.input_number_title, "field 'input_number_title'", TextView.class);
        target.tv_qr_msg = Utils.findRequiredViewAsType(source, R.id.tv_qr_msg, "field 'tv_qr_msg'", TextView.class);
        target.tv_qr_msg_hint = Utils.findRequiredViewAsType(source, R.id.tv_qr_msg_hint, "field 'tv_qr_msg_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberQrLoginFragment target = this.target;
        // unbind may run only once: the first call clears target, and any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_qr_code = null;
        target.iv_qr_code = null;
        target.input_memlogin = null;
        target.input_number_title = null;
        target.tv_qr_msg = null;
        target.tv_qr_msg_hint = null;
    }
}
