/*
 * Looks up the four PayLoadingDialog views by id and stores them in its fields, then on unbind
 * nulls them and drops its target. All four lookups are required, so a layout missing any of the
 * ids fails at bind time with that field named in the exception.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class PayLoadingDialog_ViewBinding implements Unbinder {
    private PayLoadingDialog target;

    public PayLoadingDialog_ViewBinding(PayLoadingDialog target, View source) {
        this.target = target;

        target.payloading_icon = Utils.findRequiredViewAsType(source, R.id.payloading_icon, "field 'payloading_icon'", ImageView.class);
        target.payloading_type = Utils.findRequiredViewAsType(source, R.id.payloading_type, "field 'payloading_type'", TextView.class);
        target.payloading_close = Utils.findRequiredViewAsType(source, R.id.payloading_close, "field 'payloading_close'", ImageView.class);
        target.payloading_time = Utils.findRequiredViewAsType(source, R.id.payloading_time, "field 'payloading_time'", TextView.class);
    }

    @Override
    public void unbind() {
        PayLoadingDialog target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payloading_icon = null;
        target.payloading_type = null;
        target.payloading_close = null;
        target.payloading_time = null;
    }
}
