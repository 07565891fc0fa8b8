/*
 * Shows one free gift from a promotion in a full-width dialog and reports the user's confirmation
 * to a GoodsChangeListener. The constructor inflates the layout, binds the views through
 * ButterKnife and widens the window. The caller then uses setGoodsInfo to fill the texts and pick
 * the first gift, and calls show. The confirm button dismisses the dialog and passes that gift to
 * the listener. Cancel only dismisses.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.yuemiao.myselfpay.R;

import java.util.List;

public class ChangeGoodsDialog extends Dialog {
    @BindView(R.id.changegoods_name)
    TextView changegoods_name;
    @BindView(R.id.change_goodsprice)
    TextView change_goodsprice;
    @BindView(R.id.changegoods_quety)
    TextView changegoods_quety;
    @BindView(R.id.change_cancle_goods)
    TextView cancle_goods;
    @BindView(R.id.change_ok_goods)
    TextView ok_goods;
    /**
     * Also gates both buttons: onClick does nothing when this is null.
     */
    private GoodsChangeListener listener;
    /**
     * First entry of the last non-empty list given to setGoodsInfo, and null until such a call.
     */
    private ActivityCalculateResponse.ResultBean.GiveListBean selectedGoods;

    /**
     * initView runs before the listener is stored. That order is harmless because the listener is
     * read only later, in onClick.
     */
    public ChangeGoodsDialog(Context context, GoodsChangeListener listener) {
        super(context, R.style.CustomDialog);
        initView();
        this.listener = listener;
    }

    /**
     * ButterKnife.bind must follow setContentView, because the bound views exist only after the
     * layout is inflated.
     */
    private void initView() {
        setContentView(R.layout.dialog_change_goods);
        ButterKnife.bind(this);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效
    }


    @OnClick({R.id.change_cancle_goods, R.id.change_ok_goods})
    public void onClick(View view) {
        // Both branches act only when a listener was supplied. With a null listener, neither
        // button closes the dialog.
        switch (view.getId()) {
            case R.id.change_cancle_goods:
                if (listener != null) {
                    dismiss();
                }
                break;
            case R.id.change_ok_goods:
                if (listener != null) {
                    dismiss();
                    // The gift is reported with position 0. If setGoodsInfo never received a
                    // non-empty list, selectedGoods is null here.
                    listener.onGoodsSelected(0, selectedGoods);
                }
                break;
        }
    }


    @Override
    public void show() {
        // The flag set before super.show() is cleared right after the decor view gets its
        // visibility bits, so it applies only while the window first appears.
        getWindow().setFlags(8, 8);//先设为不可获取焦点
        super.show();
        applyFullscreenFlags(getWindow().getDecorView());
        getWindow().clearFlags(8);
    }


    public void setGoodsInfo(String activityName, List<ActivityCalculateResponse.ResultBean.GiveListBean> giveList) {
        // A null or empty list leaves every text and selectedGoods as they were. Otherwise only
        // the first entry is shown.
        if (giveList != null && giveList.size() > 0) {
            selectedGoods = giveList.get(0);
            changegoods_name.setText(activityName);
            //添加中划线
            change_goodsprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            change_goodsprice.setText("￥ " + selectedGoods.getGoodsPrice());
            // For example, a discount price of 9.9 with unit "box" is shown as "￥ 9.9/box".
            changegoods_quety.setText("￥ " + selectedGoods.getDiscountPrice() + "/" + selectedGoods.getGoodsUnit());
        }
    }


    /**
     * Implemented by the caller to receive the confirmed gift.
     */
    public interface GoodsChangeListener {
        void onGoodsSelected(int position, ActivityCalculateResponse.ResultBean.GiveListBean selectedGoods);

    }

    private void applyFullscreenFlags(View decorView) {
        // setSystemUiVisibility is applied only on API level 19 and above. Older devices keep
        // their default system bars.
        if (Build.VERSION.SDK_INT >= 19) {
            decorView.setSystemUiVisibility(5894);
        }
    }
}
