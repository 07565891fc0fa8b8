// Stand-in for the youth Banner 1.x library (com.youth.banner), which no registry serves: a view
// that shows a list of images one at a time through an ImageLoader and can page through them.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long PAGE_CHANGE_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private Transformer transformer = Transformer.Default;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int current;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage((current + 1) % pages.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Accepted for the app's call; this stand-in draws no indicator, which is what style 0 means.
     */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /**
     * Accepted for the app's call; there is no indicator to place.
     */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    /**
     * Time in ms each page stays before autoplay moves on.
     */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * Takes effect at the next start(). The list is copied.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /**
     * Builds one ImageView per image, has the ImageLoader fill each, shows the first and, with
     * autoplay on and more than one image, pages on every delayTime ms.
     */
    public Banner start() {
        handler.removeCallbacks(nextPage);
        removeAllViews();
        pages.clear();
        current = 0;
        for (int i = 0; i < images.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), page);
            }
        }
        if (autoPlay && pages.size() > 1) {
            handler.postDelayed(nextPage, delayTime);
        }
        return this;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void showPage(int index) {
        final ImageView out = pages.get(current);
        ImageView in = pages.get(index);
        current = index;
        int width = getWidth();
        out.animate().cancel();
        in.animate().cancel();
        in.setVisibility(View.VISIBLE);
        if (transformer == Transformer.Default && width > 0) {
            in.setTranslationX(width);
            in.animate().translationX(0).setDuration(PAGE_CHANGE_MS).start();
            out.animate().translationX(-width).setDuration(PAGE_CHANGE_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    hidePage(out);
                }
            }).start();
        } else {
            in.setTranslationX(0);
            hidePage(out);
        }
    }

    private void hidePage(ImageView page) {
        if (pages.indexOf(page) != current) {
            page.setVisibility(View.INVISIBLE);
        }
        page.setTranslationX(0);
    }
}
