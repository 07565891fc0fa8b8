/*
 * Shows a transparent popup just above an anchor view with the amounts of a bag's full-reduction
 * and full-gift promotions, plus member and coupon sections when requested. The constructor saves
 * the amounts and the flag, inflates the layout and formats its texts, configures the window, and
 * shows it immediately. A touch outside dismisses it, and dismissal resets the host activity's
 * window alpha to fully opaque. activity is kept for that alpha change.
 */
package com.dormetia.myselfpay.widget.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.yuemiao.myselfpay.R;

/**
 * 描述：弹窗商品满赠满减活动
 */

public class BagDiscountPopup extends PopupWindow {

    /**
     * Reduction amount shown in bag_fullredu. Any value that is not above zero is shown as "¥
     * 0.0".
     */
    private double reduceAmount;
    private double giveAmount;
    /**
     * Chosen once at construction. It controls whether the member and coupon layouts are visible
     * or gone.
     */
    private boolean showExtras;
    private TextView fullGiveText;
    private TextView fullReduText;
    private LinearLayout memberLayout;
    private LinearLayout couponLayout;

    private FragmentActivity activity = null;
    private View contentView = null;


    public interface PopupMarker {

    }

    /**
     * The amounts and showExtras are stored before inflateView runs, because that method reads
     * them to fill the views. Showing happens inside the constructor, so callers get an already
     * visible popup.
     */
    public BagDiscountPopup(FragmentActivity activity, @LayoutRes int layoutId, View anchorView, boolean showExtras, double reduceAmount, double giveAmount) {
        this.activity = activity;
        this.showExtras = showExtras;
        this.giveAmount = giveAmount;
        this.reduceAmount = reduceAmount;
        inflateView(activity, layoutId);
        initPopup();
        showAt(anchorView, Gravity.TOP | Gravity.START, 0, 0);
    }

    private void inflateView(FragmentActivity activity, @LayoutRes int layoutId) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        fullReduText = contentView.findViewById(R.id.bag_fullredu);
        fullGiveText = contentView.findViewById(R.id.bag_fullgive);
        memberLayout = contentView.findViewById(R.id.layout_member);
        couponLayout = contentView.findViewById(R.id.layout_coupon);
        // Applies the same system UI visibility value used by the dialogs, here to the host
        // activity's decor view.
        activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        if (showExtras) {
            couponLayout.setVisibility(View.VISIBLE);
            memberLayout.setVisibility(View.VISIBLE);
        } else {
            couponLayout.setVisibility(View.GONE);
            memberLayout.setVisibility(View.GONE);
        }
        // For example, giveAmount 5.0 is shown as "¥ 5.0", while 0.0 or -2.0 are both shown as "¥
        // 0.0".
        if (giveAmount >0.0){
            fullGiveText.setText("¥ "+giveAmount);
        }else {
            fullGiveText.setText("¥ 0.0");
        }
        if (reduceAmount>0.0){
            fullReduText.setText("¥ "+reduceAmount);
        }else {
            fullReduText.setText("¥ 0.0");
        }

    }

    private void initPopup() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(true);
        setAnimationStyle(R.style.AlphaAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Dismissing the popup in any way resets the activity window's alpha to 1.0.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // The interceptor dismisses on an outside touch and consumes it. All other touches go on
        // to the content as usual.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public void showAt(View anchor, int gravity, final int xOffset, final int yOffset) {
        // With a null anchor or no inflated content the popup is silently not shown.
        if (anchor == null || contentView == null) {
            return;
        }
        // This overrides the true set in initPopup, so it is the value in effect while the popup
        // is showing.
        setOutsideTouchable(false);
        // Measuring with UNSPECIFIED gives the content's natural size, which is needed to place
        // the popup before it has been laid out.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();
        int[] viewPosition = new int[2];
        anchor.getLocationOnScreen(viewPosition);

        // The popup is centred on the anchor and then shifted 65 px left. For an anchor at x 100
        // and 200 wide, and content 120 wide, x is 100 + 100 - 60 - 65 = 75.
        int x =  (viewPosition[0] + anchor.getWidth() / 2) - width / 2 - 65;
        // The bottom edge of the popup meets the anchor's top. For an anchor at y 500 and content
        // 80 tall, y is 420.
        int y = viewPosition[1] - height;

        // Screen coordinates are computed above, so the popup is placed with gravity 0 at the
        // absolute x and y.
        showAtLocation(anchor, 0, x, y);

    }

    /**
     * 设置窗口的透明度
     *
     * @param alpha 透明度
     */
    public void setWindowAlpha(float alpha) {
        // Changes the host activity's whole window, not the popup. The dismiss listener calls this
        // with 1.0 to reset the opacity.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


}
