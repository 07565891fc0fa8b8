/*
 * Builds a page title bar by inflating a layout into this RelativeLayout with a back area, a
 * title, and a "more" text and image. The attribute constructors read the TitleBar styleable
 * attributes once: visibility flags default to hidden, and sizes, colours and icons of 0 keep the
 * layout's own values. Clicks on the back area and both more views come to onClick, which forwards
 * each to one OnTitleBarListener as either a back or a more event. Setters change the title and
 * more text afterwards.
 */
package com.dormetia.myselfpay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yuemiao.myselfpay.R;

/**
 * 构建页面标题
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {

    private TextView titleView;
    private TextView moreTextView;
    private ImageView moreIcon;
    private ImageView backIcon;
    private LinearLayout backLayout;
    private TextView backText;

    private float titleTextSize;
    private float moreTextSize;

    private int backTextColor;
    private int backIconRes;

    private int titleTextColor;
    private int moreTextColor;
    private int moreIconRes;

    private String title;
    private String moreText;

    private boolean showMoreText;
    private boolean showMoreImage;

    private OnTitleBarListener listener;

    /**
     * Only the constructors taking attributes inflate the layout, so after this one every child
     * field stays null.
     */
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.title_bar, this);
        backLayout = (LinearLayout) view.findViewById(R.id.bar_back);
        LinearLayout moreLayout = (LinearLayout) view.findViewById(R.id.bar_more);
        backIcon = (ImageView) view.findViewById(R.id.bar_iv_back);
        backText = (TextView) view.findViewById(R.id.bar_tv_back);
        titleView = (TextView) view.findViewById(R.id.bar_title);
        moreTextView = (TextView) view.findViewById(R.id.bar_more_text);
        moreIcon = (ImageView) view.findViewById(R.id.bar_more_img);

        // Only these three views are given this as their click listener; moreLayout gets none
        // here.
        backLayout.setOnClickListener(this);
        moreTextView.setOnClickListener(this);
        moreIcon.setOnClickListener(this);

        // Numbers passed to ta are positions in R.styleable.TitleBar; a default of 0 or false
        // marks the attribute as absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dormetia.myselfpay.R.styleable.TitleBar);// 寻找属性

        titleTextSize = ta.getDimension(10, 0);// 传0后用布局文件默认样式
        moreTextSize = ta.getDimension(7, 0);// 传0后用布局文件默认样式

        backTextColor = ta.getColor(0, 0);
        backIconRes = ta.getResourceId(1, 0);

        titleTextColor = ta.getColor(9, 0);
        moreTextColor = ta.getColor(6, 0);
        moreIconRes = ta.getResourceId(3, 0);

        title = ta.getString(11);
        moreText = ta.getString(5);

        // Both more flags and showBack default to false, so a TitleBar without these attributes
        // shows only the title.
        showMoreText = ta.getBoolean(8, false);// 默认false 不展示 more
        showMoreImage = ta.getBoolean(4, false);// 默认false 不展示 more

        boolean showBack = ta.getBoolean(2, false);// 默认 false 不展示左侧返回
        if (showBack) {
            backLayout.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so the other
            // views stay where they are.
            backLayout.setVisibility(INVISIBLE);
        }

        if (showMoreText) {
            moreTextView.setVisibility(VISIBLE);
        } else {
            moreTextView.setVisibility(INVISIBLE);
        }

        if (showMoreImage) {
            moreIcon.setVisibility(VISIBLE);
        } else {
            moreIcon.setVisibility(INVISIBLE);
        }
        // getDimension returns pixels, so COMPLEX_UNIT_PX applies the size without a second sp
        // scaling.
        if (titleTextSize != 0)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        if (moreTextSize != 0)
            moreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, moreTextSize);


        if (backTextColor != 0)
            backText.setTextColor(backTextColor);
        if (backIconRes != 0)
            backIcon.setImageResource(backIconRes);

        if (titleTextColor!=0){
            titleView.setTextColor(titleTextColor);
        }

        if (moreTextColor!=0){
            moreTextView.setTextColor(moreTextColor);
        }
        if (moreIconRes != 0) {
            moreIcon.setImageResource(moreIconRes);
        }

        // A missing title or more text becomes "" rather than null.
        title = title == null ? "" : title;
        titleView.setText(title);

        moreText = moreText == null ? "" : moreText;
        moreTextView.setText(moreText);

        // Recycled after the last attribute read.
        ta.recycle();
    }

    @Override
    public void onClick(View v) {
        // bar_more, bar_more_text and bar_more_img share one branch, so each produces the same
        // onMoreClick and the listener tells them apart only by the view passed in.
        switch (v.getId()) {
            case R.id.bar_back:// 返回图标监听
                // With no listener set, clicks are ignored.
                if (listener != null) {
                    listener.onBackClick(v);
                }
                break;
            case R.id.bar_more://更多
            case R.id.bar_more_text:
            case R.id.bar_more_img:
                if (listener != null) {
                    listener.onMoreClick(v);
                }
                break;

            default:
                break;
        }
    }


    /**
     * 设置监听事件
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = listener;
    }

    /**
     * 设置title
     */
    public void setTitle(String title) {
        // Overrides the title read from attributes; the other setters work the same way on their
        // own views.
        titleView.setText(title);
    }

    /**
     * 设置titleColor
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * 设置moreText
     */
    public void setMoreText(String moreText) {
        moreTextView.setText(moreText);
    }

    /**
     * 设置MoreTextColor
     */
    public void setMoreTextColor(int color) {
        moreTextView.setTextColor(color);
    }

    public interface OnTitleBarListener {

        /**
         * 返回事件监听
         */
        void onBackClick(View view);


        /**
         * 更多事件监听
         */
        void onMoreClick(View view);

    }

}
