/*
 * Dialog declaring a bound title TextView and a RecyclerView, both filled by
 * SelectDialog_ViewBinding; it adds no behavior of its own.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yuemiao.myselfpay.R;

public class SelectDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.termin_recycleview)
    RecyclerView recyclerView;

    protected SelectDialog() {
        super(null);
    }
}
