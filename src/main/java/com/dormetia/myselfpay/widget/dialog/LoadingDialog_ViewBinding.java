/*
 * Fills LoadingDialog's message field from a view tree and clears it again on unbind, which may be
 * called only once.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

/**
 * Binds LoadingDialog's message label; binding throws if loading_msg is missing.
 */
public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        // Also casts the view, so an id bound to a non-TextView throws here.
        target.loading_msg = Utils.findRequiredViewAsType(source, R.id.loading_msg, "field 'loading_msg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingDialog target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading_msg = null;
    }
}
