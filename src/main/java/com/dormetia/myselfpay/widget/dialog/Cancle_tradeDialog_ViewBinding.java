/*
 * Binds a Cancle_tradeDialog's two TextView buttons, con_trade and cancel_trade. Each button is
 * found by id, cast, stored in the dialog, and given a debounced listener that forwards the click
 * to the dialog's shared onClick. The saved button views let unbind detach both listeners after
 * the fields are cleared. A second unbind throws IllegalStateException.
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

public class Cancle_tradeDialog_ViewBinding implements Unbinder {
    private Cancle_tradeDialog target;

    private View conTradeView;
    private View cancelTradeView;

    @UiThread
    public Cancle_tradeDialog_ViewBinding(final Cancle_tradeDialog target, View source) {
        this.target = target;

        View view;
        // The error text names both the field and the method, so a missing con_trade id reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.con_trade, "field 'con_trade' and method 'onClick'");
        target.con_trade = Utils.castView(view, R.id.con_trade, "field 'con_trade'", TextView.class);
        conTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same onClick with the clicked view, so that method must
                // branch on the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_trade, "field 'cancel_trade' and method 'onClick'");
        target.cancel_trade = Utils.castView(view, R.id.cancel_trade, "field 'cancel_trade'", TextView.class);
        cancelTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Cancle_tradeDialog target = this.target;
        // Taking target into a local and then nulling the field marks the binding as spent before
        // any cleanup runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.con_trade = null;
        target.cancel_trade = null;

        // The order matters. The dialog's fields are already null, so the listeners can only be
        // reached through these saved references.
        conTradeView.setOnClickListener(null);
        conTradeView = null;
        cancelTradeView.setOnClickListener(null);
        cancelTradeView = null;

    }
}
