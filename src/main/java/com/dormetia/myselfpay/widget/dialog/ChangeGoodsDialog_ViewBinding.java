/*
 * Binds a ChangeGoodsDialog to its views. The three display TextViews are just looked up and
 * assigned. The cancel and ok buttons are also stored in binding fields and get debounced
 * listeners that forward clicks to the dialog's onClick. unbind nulls all five dialog fields, then
 * detaches the two listeners through the saved views. It can run once per binding.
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

public class ChangeGoodsDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs, and the repeat-unbind check depends on that.
     */
    private ChangeGoodsDialog target;

    private View cancleGoodsView;
    private View okGoodsView;

    @UiThread
    public ChangeGoodsDialog_ViewBinding(final ChangeGoodsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup and the type check. It fails with the quoted
        // field name if the id is missing or the view is not a TextView.
        target.changegoods_name = Utils.findRequiredViewAsType(source, R.id.changegoods_name, "field 'changegoods_name'", TextView.class);
        target.change_goodsprice = Utils.findRequiredViewAsType(source, R.id.change_goodsprice, "field 'change_goodsprice'", TextView.class);
        target.changegoods_quety = Utils.findRequiredViewAsType(source, R.id.changegoods_quety, "field 'changegoods_quety'", TextView.class);
        // Buttons use the two-step find-then-cast form because the same view is also needed for
        // the listener and for cancleGoodsView.
        view = Utils.findRequiredView(source, R.id.change_cancle_goods, "field 'cancle_goods' and method 'onClick'");
        target.cancle_goods = Utils.castView(view, R.id.change_cancle_goods, "field 'cancle_goods'", TextView.class);
        cancleGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons enter the same onClick, which tells cancel from ok by the clicked
                // view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_ok_goods, "field 'ok_goods' and method 'onClick'");
        target.ok_goods = Utils.castView(view, R.id.change_ok_goods, "field 'ok_goods'", TextView.class);
        okGoodsView = view;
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
        ChangeGoodsDialog target = this.target;
        // After the first unbind target is null, so a second call stops here with an exception
        // instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changegoods_name = null;
        target.change_goodsprice = null;
        target.changegoods_quety = null;
        target.cancle_goods = null;
        target.ok_goods = null;

        // These saved views are the only handles left for detaching the listeners, since the
        // dialog's button fields were nulled above.
        cancleGoodsView.setOnClickListener(null);
        cancleGoodsView = null;
        okGoodsView.setOnClickListener(null);
        okGoodsView = null;

    }
}
