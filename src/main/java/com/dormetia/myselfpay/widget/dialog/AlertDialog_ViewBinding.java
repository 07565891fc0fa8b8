/*
 * Wires an AlertDialog to its inflated views. The constructor fetches the title and subtitle views
 * by id, then fetches the confirm button, stores it, and hooks a debounced listener that forwards
 * clicks to the dialog's onViewClicked. unbind undoes these steps in the same order.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class AlertDialog_ViewBinding implements Unbinder {
    private AlertDialog target;

    /**
     * Own reference to the confirm button, so the listener can still be removed after the dialog's
     * btnSure field is nulled.
     */
    private View btnSureView;

    @UiThread
    public AlertDialog_ViewBinding(final AlertDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
        // findRequiredView fails if the id is absent, and castView then checks that the found view
        // is a TextView before it is assigned.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                throw null;
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialog target = this.target;
        // target doubles as the bound/unbound marker: null here means unbind already ran, and that
        // second call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.btnSure = null;

        btnSureView.setOnClickListener(null);
        btnSureView = null;

    }
}
