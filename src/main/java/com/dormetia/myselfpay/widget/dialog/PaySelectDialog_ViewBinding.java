/*
 * Binds PaySelectDialog's title from a source view, where the id must exist. It clears the title
 * on unbind, which throws if the bindings were already cleared.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaySelectDialog_ViewBinding implements Unbinder {
    private PaySelectDialog target;

    public PaySelectDialog_ViewBinding(PaySelectDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        PaySelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
