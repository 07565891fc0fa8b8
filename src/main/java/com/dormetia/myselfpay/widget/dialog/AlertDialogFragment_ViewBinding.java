/*
 * Connects an AlertDialogFragment to a view hierarchy. The constructor looks up each required view
 * by id, stores it in the fragment's fields and attaches a debounced click listener to the confirm
 * button. unbind later reverses that work. The binding keeps both the fragment and the button view
 * so that unbind can clear the fields and detach the listener.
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

public class AlertDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used there to detect a second unbind.
     */
    private AlertDialogFragment target;

    private View btnSureView;

    @UiThread
    public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
        // The looked-up view is also kept in btnSureView because unbind nulls target.btnSure
        // before it removes the click listener through this separate reference.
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
        AlertDialogFragment target = this.target;
        // A second call finds target already null and throws, so a binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.btnSure = null;

        btnSureView.setOnClickListener(null);
        btnSureView = null;

    }
}
