/*
 * Binds PaySuccessActivity's two buttons and button row to their views by id and routes taps on
 * either button to the activity's onClick. It keeps the activity and both clickable views so that
 * unbind can clear the fields and detach the listeners.
 */
package com.dormetia.myselfpay.task.pay.success;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {

    private PaySuccessActivity target;

    private View payGohomeView;
    private View payOpenDoorView;

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the source view, so the layout must
        // contain both buttons and ll_btn.
        View view = Utils.findRequiredView(source, R.id.pay_gohome, "field 'pay_gohome' and method 'onClick'");
        target.pay_gohome = Utils.castView(view, R.id.pay_gohome, "field 'pay_gohome'", TextView.class);
        payGohomeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a
        // double tap does not send two door-open requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.pay_open_door, "field 'pay_open_door' and method 'onClick'");
        target.pay_open_door = Utils.castView(view, R.id.pay_open_door, "field 'pay_open_door'", TextView.class);
        payOpenDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_gohome = null;
        target.pay_open_door = null;
        target.ll_btn = null;

        // Removing the listeners drops the views' references to the listeners that call the
        // activity.
        payGohomeView.setOnClickListener(null);
        payGohomeView = null;
        payOpenDoorView.setOnClickListener(null);
        payOpenDoorView = null;
    }
}
