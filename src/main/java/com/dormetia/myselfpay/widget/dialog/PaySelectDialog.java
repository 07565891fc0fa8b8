/*
 * Dialog with a single bound title TextView and a SelectListener interface that reports a chosen
 * position as an int.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

public class PaySelectDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;

    protected PaySelectDialog() {
        super(null);
    }

    public interface SelectListener {
        void onSelected(int position);
    }
}
