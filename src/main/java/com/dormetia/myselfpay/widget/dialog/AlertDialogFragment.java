/*
 * Fragment-hosted form of the alert dialog: AlertDialogFragment_ViewBinding assigns the three
 * TextView fields from the title, subTitle and btn_sure ids and routes confirm-button clicks to
 * onViewClicked.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class AlertDialogFragment extends DialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        throw null;
    }
}
