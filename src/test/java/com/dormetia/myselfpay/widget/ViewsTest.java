/*
 * Builds each of the app's custom views straight from an attribute set, as layout inflation would,
 * and checks what the view then shows and how it reacts. Every test makes its own view in the
 * shared themed context, so the tests do not depend on each other. The title bar test sends back
 * and more clicks through one listener. The timer test drives the main looper, so the countdown
 * can be read at set moments.
 */
package com.dormetia.myselfpay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wxpayface.WxFaceLoading;
import com.yuemiao.myselfpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The app's own views, built from XML attributes as a layout would build them. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * The views are built under the app theme, so they inflate with the same theme they get in the
     * app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void titleBarTakesItsAttributesAndReportsBackAndMoreClicks() {
        TitleBar bar = new TitleBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title_text, "购物车")
                .addAttribute(R.attr.back_visible, "true")
                .addAttribute(R.attr.more_text_visible, "true")
                .addAttribute(R.attr.more_text, "清空")
                .build());
        assertEquals("购物车", ((TextView) bar.findViewById(R.id.bar_title)).getText().toString());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.bar_back).getVisibility());
        assertEquals("清空", ((TextView) bar.findViewById(R.id.bar_more_text)).getText().toString());
        // With more_text_visible set, the more text is shown and the more image stays invisible,
        // keeping its space rather than being gone.
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.bar_more_img).getVisibility());

        List<Integer> clicks = new ArrayList<>();
        bar.setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
            @Override
            public void onBackClick(View view) {
                clicks.add(view.getId());
            }

            @Override
            public void onMoreClick(View view) {
                // Negating the id lets one list record both callbacks and tell them apart: a back
                // click adds the id, a more click adds its negative.
                clicks.add(-view.getId());
            }
        });
        bar.findViewById(R.id.bar_back).performClick();
        bar.findViewById(R.id.bar_more_text).performClick();
        assertEquals(R.id.bar_back, (int) clicks.get(0));
        assertEquals(-R.id.bar_more_text, (int) clicks.get(1));
    }

    @Test
    public void editTextViewTakesLabelHintTypeLengthAndLock() {
        EditTextView view = new EditTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.caption_text, "会员号")
                .addAttribute(R.attr.input_hint_text, "请输入手机号")
                .addAttribute(R.attr.input_type, String.valueOf(InputType.TYPE_CLASS_PHONE))
                .addAttribute(R.attr.input_max_length, "11")
                .addAttribute(R.attr.input_writable, "false")
                .build());
        assertEquals("会员号", view.getTvText());
        assertEquals("请输入手机号", view.getEdtHint());
        assertEquals(InputType.TYPE_CLASS_PHONE, view.getEdt().getInputType());
        assertFalse(view.getEdt().isEnabled());
        // The expected value follows if the 11-character limit keeps " 1380013800" and the
        // read-back drops the leading space, leaving 10 digits.
        view.setEdtText(" 1380013800012 ");
        assertEquals("1380013800", view.getEdtText());
    }

    @Test
    public void timerViewCountsDownTwentySecondsFromItsStart() {
        TimerView timer = new TimerView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "获取验证码").build());
        // Running the main looper's pending tasks lets the countdown start, showing the full 20
        // seconds.
        ShadowLooper.idleMainLooper();
        assertEquals("20秒", timer.getText().toString());
        // Advancing the main looper's clock by 5 seconds runs the ticks due in that time: 20 - 5 =
        // 15.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("15秒", timer.getText().toString());
    }

    @Test
    public void wxFaceLoadingShowsItsLoadingLayout() {
        // An empty attribute set is enough; the view builds its loading layout by itself.
        WxFaceLoading loading = new WxFaceLoading(context, Robolectric.buildAttributeSet().build());
        assertEquals(1, loading.getChildCount());
        assertTrue(((ViewGroup) loading.getChildAt(0)).getChildAt(0) instanceof ProgressBar);
    }
}
