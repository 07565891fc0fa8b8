/*
 * Connects a BalPayActivity to its inflated views. The constructor looks up six views by id,
 * stores five of them in the activity's fields, and attaches click listeners to three of them;
 * each listener forwards to the activity's one onClick. The three clickable views are also kept
 * here so that unbind can detach their listeners. Construct it with the activity and its root
 * view, then call unbind once; a second call throws.
 */
package com.dormetia.myselfpay.task.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class BalPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a repeated unbind is detected.
     */
    private BalPayActivity target;
    private View viewBalancepayOkay;
    private View viewBalancepayCancel;
    private View viewPayClose;

    public BalPayActivity_ViewBinding(final BalPayActivity target, View source) {
        this.target = target;
        // Butter Knife's required lookups throw if the id is missing from the source view or the
        // view has the wrong type, so a layout that lacks any of these views fails at bind time.
        target.balance_money = Utils.findRequiredViewAsType(source, R.id.balance_money, "field 'balance_money'", TextView.class);
        target.balance_meme = Utils.findRequiredViewAsType(source, R.id.balance_meme, "field 'balance_meme'", TextView.class);
        target.balance_lastmoney = Utils.findRequiredViewAsType(source, R.id.balance_lastmoney, "field 'balance_lastmoney'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.balancepay_okay, "field 'balancepay_okay' and method 'onClick'");
        target.balancepay_okay = Utils.castView(view, R.id.balancepay_okay, "field 'balancepay_okay'", TextView.class);
        this.viewBalancepayOkay = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.balancepay_cancel, "field 'balancepay_cancel' and method 'onClick'");
        target.balancepay_cancel = Utils.castView(view2, R.id.balancepay_cancel, "field 'balancepay_cancel'", TextView.class);
        this.viewBalancepayCancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.balance_layout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'balance_layout'", RelativeLayout.class);
        // This view is bound only for its click and has no field in the activity, so unbind clears
        // its listener but no field.
        View view3 = Utils.findRequiredView(source, R.id.pay_close, "method 'onClick'");
        this.viewPayClose = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BalPayActivity target = this.target;
        // Without this guard, a second unbind would reach the listener views below after they were
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.balance_money = null;
        target.balance_meme = null;
        target.balance_lastmoney = null;
        target.balancepay_okay = null;
        target.balancepay_cancel = null;
        target.balance_layout = null;
        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        this.viewBalancepayOkay.setOnClickListener(null);
        this.viewBalancepayOkay = null;
        this.viewBalancepayCancel.setOnClickListener(null);
        this.viewBalancepayCancel = null;
        this.viewPayClose.setOnClickListener(null);
        this.viewPayClose = null;
    }
}
