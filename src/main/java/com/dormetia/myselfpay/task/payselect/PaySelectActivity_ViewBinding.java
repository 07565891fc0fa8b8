/*
 * Connects a PaySelectActivity to its inflated views. The constructor looks up the close image and
 * the face-payment view in source, stores the close image in the activity's select_close field,
 * and routes clicks on both views to the activity's single onClick. The views are kept in fields
 * so that unbind can detach their listeners and drop every reference. Bind and unbind pair once: a
 * second unbind finds target null and throws.
 */
package com.dormetia.myselfpay.task.payselect;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

/**
 * FilePath: com.dormetia.myselfpay.task.payselect.PaySelectActivity_ViewBinding
 *
 */
public class PaySelectActivity_ViewBinding implements Unbinder {
    private PaySelectActivity target;

    private View viewSelectClose;

    private View viewDialogSelectFace;

    public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.select_close, "field 'select_close' and method 'onClick'");
        target.select_close = Utils.castView(view, R.id.select_close, "field 'select_close'", ImageView.class);
        viewSelectClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_select_face, "method 'onClick'");
        viewDialogSelectFace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.select_close = null;

        // Removing the listeners means neither view keeps a path back to the activity after
        // unbinding.
        viewSelectClose.setOnClickListener(null);
        viewSelectClose = null;
        viewDialogSelectFace.setOnClickListener(null);
        viewDialogSelectFace = null;
    }
}
