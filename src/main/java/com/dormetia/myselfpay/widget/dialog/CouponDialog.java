/*
 * Shows a bottom dialog, as wide as the display and three quarters of its height, listing member
 * coupons in a vertical RecyclerView. The constructor inflates the layout, binds views and
 * attaches a CouponAdapter over the dialog's own coupons list. addCoupons appends to that list and
 * asks the adapter to redraw. The close icon dismisses it, and show hides the system bars while
 * the window comes up unfocusable.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormetia.myselfpay.adapter.CouponAdapter;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.yuemiao.myselfpay.R;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends Dialog {
    @BindView(R.id.coupon_close)
    ImageView coupon_close;
    @BindView(R.id.coupon_recycleview)
    RecyclerView coupon_recycleview;

    /**
     * Passed to the adapter at setup; addCoupons grows it and nothing clears it, so repeated calls
     * keep earlier coupons and any duplicates.
     */
    private List<MemberCouponListResponse.ItemsBean> coupons = new ArrayList<>();
    private CouponAdapter adapter;
    private Context context;

    public CouponDialog(Context context) {
        super(context, R.style.CustomDialog);
        // Stored before setupViews, which needs it to build the layout manager.
        this.context = context;
        setupViews();
    }

    /**
     * A null argument makes ArrayList.addAll throw; an empty list only triggers a redraw.
     */
    public void addCoupons(List<MemberCouponListResponse.ItemsBean> couponsBeans) {
        coupons.addAll(couponsBeans);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.coupon_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_close:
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

    private void setupViews() {
        setContentView(R.layout.dialog_coupon);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);

        /*获取屏幕尺寸*/
        WindowManager wm = getWindow().getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        // For a 1080 x 1920 display this gives a 1080 px wide window that is (int)(1920 * 0.75) =
        // 1440 px tall, anchored to the bottom.
        lp.height = (int) (display.getHeight() * 0.75);
        getWindow().setAttributes(lp);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        coupon_recycleview.setLayoutManager(manager);
        adapter = new CouponAdapter(R.layout.item_coupon, coupons);
        coupon_recycleview.setAdapter(adapter);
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
