/*
 * Binds the two choice layouts of an AppStart2 dialog. Each layout is found by id, cast to
 * LinearLayout and stored in the dialog, and then gets its own debounced listener. Both listeners
 * call the same onClick with the clicked view, so the dialog tells them apart by view id. unbind
 * clears both fields and both listeners, and it works only once.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class AppStart2_ViewBinding implements Unbinder {
    private AppStart2 target;

    /**
     * One saved view per clickable layout, because each has its own listener that unbind must
     * remove.
     */
    private View selfcashView;
    private View domselfView;

    @UiThread
    public AppStart2_ViewBinding(final AppStart2 target, View source) {
        this.target = target;

        View view;
        // The local variable view is reused. It holds the first layout here and is reassigned to
        // the second layout before that one is wired.
        view = Utils.findRequiredView(source, R.id.appstart2__selfcash, "field 'appstart2__selfcash' and method 'onClick'");
        target.appstart2__selfcash = Utils.castView(view, R.id.appstart2__selfcash, "field 'appstart2__selfcash'", LinearLayout.class);
        selfcashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked layout and is passed through unchanged, so onClick can switch
                // on its id.
                target.onClick(p0);
                throw null;
            }
        });
        view = Utils.findRequiredView(source, R.id.appstart2_domself, "field 'appstart2_domself' and method 'onClick'");
        target.appstart2_domself = Utils.castView(view, R.id.appstart2_domself, "field 'appstart2_domself'", LinearLayout.class);
        domselfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                throw null;
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppStart2 target = this.target;
        // Rejects a repeated unbind, since target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appstart2__selfcash = null;
        target.appstart2_domself = null;

        // Listeners are removed from the saved views, which remain reachable even though the
        // dialog's fields were just nulled.
        selfcashView.setOnClickListener(null);
        selfcashView = null;
        domselfView.setOnClickListener(null);
        domselfView = null;

    }
}
