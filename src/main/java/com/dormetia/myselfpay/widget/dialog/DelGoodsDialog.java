/*
 * Asks the user to confirm removing a goods item, showing its name and price. The caller fills the
 * text with showGoods and then shows the dialog. Cancel just dismisses, while confirm calls the
 * listener's onSelected(0) before dismissing. The window is stretched to the display width, and
 * show hides the system bars while the window appears unfocusable.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.yuemiao.myselfpay.R;

public class DelGoodsDialog extends Dialog {

    @BindView(R.id.cancle_goods)
    TextView cancel_goods;
    @BindView(R.id.ok_goods)
    TextView ok_goods;
    @BindView(R.id.delgoods_name)
    TextView delgoods_name;
    @BindView(R.id.delgoods_quety)
    TextView delgoods_quety;

    /**
     * Must not be null if the confirm button can be tapped, since onClick calls it without a
     * check.
     */
    private PaySelectDialog.SelectListener listener;

    public DelGoodsDialog(Context context, PaySelectDialog.SelectListener listener) {
        super(context, R.style.CustomDialog);
        setupViews();
        this.listener = listener;
    }

    private void setupViews() {
        setContentView(R.layout.dialog_delgoods);
        ButterKnife.bind(this);
        /*获取屏幕尺寸*/
        WindowManager wm = getWindow().getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the width is set; the height stays as the layout and style give it.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.cancle_goods, R.id.ok_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel path tells the listener nothing.
            case R.id.cancle_goods://取消
                dismiss();
                break;
            case R.id.ok_goods://确定
                listener.onSelected(0);
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        hideSystemBars(getWindow().getDecorView());//在dialog弹出之后 再隐藏底部虚拟键
        //禁止弹出window的获取焦点的能力后，再把flag设置为原来的flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * With price 12.5 and unit "kg" the line reads "￥ 12.5/kg"; with a null or empty unit it is
     * just "￥ 12.5".
     */
    public void showGoods(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsBean) {
        delgoods_name.setText(goodsBean.getGoodsName());
        if (TextUtils.isEmpty(goodsBean.getGoodsUnit())) {
            delgoods_quety.setText("￥ " + goodsBean.getGoodsPrice());
        } else {
            delgoods_quety.setText("￥ " + goodsBean.getGoodsPrice() + "/" + goodsBean.getGoodsUnit());
        }
    }

    private void hideSystemBars(View decorView) {
        if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
