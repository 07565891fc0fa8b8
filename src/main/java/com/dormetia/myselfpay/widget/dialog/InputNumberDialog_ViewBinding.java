/*
 * Connects a dialog's layout to its fields and its click handler. The constructor looks each view
 * up in the given root and writes three labels straight into the dialog's fields. It then gives
 * fourteen views a debounced listener that passes the clicked view to the dialog's single onClick,
 * which must tell them apart by id. Each of those views is also kept in a field of its own, so
 * unbind can detach its listener later; unbind may run only once.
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

/**
 * Binds InputNumberDialog's title, number and face-login labels and routes every key, the close
 * button and face login to its onClick. Binding throws if any id is missing.
 */
public class InputNumberDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats null here as proof of an earlier
     * unbind.
     */
    private InputNumberDialog target;

    /**
     * These fields exist only so unbind can detach listeners; the title and number labels get no
     * listener, so no view field is kept for them.
     */
    private View inputKey0View;
    private View inputKey1View;
    private View inputKey2View;
    private View inputKey3View;
    private View inputKey4View;
    private View inputKey5View;
    private View inputKey6View;
    private View inputKey7View;
    private View inputKey8View;
    private View inputKey9View;
    private View inputKeyDeleteView;
    private View inputKeySureView;
    private View inputCloseView;
    private View inputMemloginView;

    /**
     * Touches views and installs listeners, so it must run on the main thread; source is the root
     * searched for every id.
     */
    @UiThread
    public InputNumberDialog_ViewBinding(final InputNumberDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts, so an id bound to something other than a TextView
        // fails here, with the quoted description, rather than later at first use.
        target.input_number_title = Utils.findRequiredViewAsType(source, R.id.input_number_title, "field 'input_number_title'", TextView.class);
        target.input_number_text = Utils.findRequiredViewAsType(source, R.id.input_number_text, "field 'input_number_text'", TextView.class);
        // The third argument only names this binding in the error raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.input_key_0, "method 'onClick'");
        inputKey0View = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable task has run
        // on the main looper, so a double tap on a key enters one digit; in ButterKnife that flag
        // is shared, so a fast tap on another key is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so onClick can tell the key by its id; every
                // listener below forwards the same way.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_1, "method 'onClick'");
        inputKey1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_2, "method 'onClick'");
        inputKey2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_3, "method 'onClick'");
        inputKey3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_4, "method 'onClick'");
        inputKey4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_5, "method 'onClick'");
        inputKey5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_6, "method 'onClick'");
        inputKey6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_7, "method 'onClick'");
        inputKey7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_8, "method 'onClick'");
        inputKey8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_9, "method 'onClick'");
        inputKey9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_delete, "method 'onClick'");
        inputKeyDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_key_sure, "method 'onClick'");
        inputKeySureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_close, "method 'onClick'");
        inputCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view serves both as a field and as a click source, so it is looked up once, and the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.input_memlogin, "field 'input_memlogin' and method 'onClick'");
        // castView only checks the type of the view already found; a non-TextView at this id
        // throws here.
        target.input_memlogin = Utils.castView(view, R.id.input_memlogin, "field 'input_memlogin'", TextView.class);
        inputMemloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call this one, or the listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        InputNumberDialog target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, and the local copy serves the field resets below.
        this.target = null;

        target.input_number_title = null;
        target.input_number_text = null;
        target.input_memlogin = null;

        // Each anonymous listener holds the dialog through the captured target, so removing it
        // stops further clicks and drops that view-to-dialog reference.
        inputKey0View.setOnClickListener(null);
        inputKey0View = null;
        inputKey1View.setOnClickListener(null);
        inputKey1View = null;
        inputKey2View.setOnClickListener(null);
        inputKey2View = null;
        inputKey3View.setOnClickListener(null);
        inputKey3View = null;
        inputKey4View.setOnClickListener(null);
        inputKey4View = null;
        inputKey5View.setOnClickListener(null);
        inputKey5View = null;
        inputKey6View.setOnClickListener(null);
        inputKey6View = null;
        inputKey7View.setOnClickListener(null);
        inputKey7View = null;
        inputKey8View.setOnClickListener(null);
        inputKey8View = null;
        inputKey9View.setOnClickListener(null);
        inputKey9View = null;
        inputKeyDeleteView.setOnClickListener(null);
        inputKeyDeleteView = null;
        inputKeySureView.setOnClickListener(null);
        inputKeySureView = null;
        inputCloseView.setOnClickListener(null);
        inputCloseView = null;
        inputMemloginView.setOnClickListener(null);
        inputMemloginView = null;
    }
}
