/*
 * Binds a ConfirmDialog's title, both buttons and the line2 divider. Each button is found, cast,
 * saved and given a debounced listener that calls the dialog's onViewClicked with the clicked
 * view. The divider is bound as a plain View with no cast. unbind clears the four fields and then
 * detaches both listeners through the saved button views. A second call throws.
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

public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    private View btnCancelView;
    /**
     * Needed after unbind nulls btnSure, since the listener must still be removed from this view.
     */
    private View btnSureView;

    @UiThread
    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Cancel is bound even when the dialog will hide it, so btn_cancel must exist in every
        // layout this binding serves.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners pass the clicked view, which lets onViewClicked switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredView returns a View, which matches the field's type, so no cast is needed.
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDialog target = this.target;
        // A null target means this binding was already unbound, and the call is refused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.btnCancel = null;
        target.btnSure = null;
        target.line2 = null;

        // The listeners are detached after the dialog's fields are cleared, which is why the
        // binding keeps its own button references.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;

    }
}
