/*
 * A ViewPager of pictures with a row of dots, one per picture, that turns the page every INTERVAL
 * ms once startScroll is called. setData replaces the pictures, rebuilds the dots and the adapter,
 * and marks the first dot. Every page change repaints the dots so the current one takes
 * selectedColor. The next runnable reposts itself after each step and is removed before each
 * restart and on detach, so only one chain of steps runs at a time.
 */
package com.quaralia.app.widget.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.app.bean.BannerBean;
import com.quaralia.ui.widget.card.CardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures that page by themselves every few seconds, with a dot per picture. Without looping the
 * paging stops at the last picture.
 */
public class ImageBanner extends FrameLayout {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<BannerBean> data = new ArrayList<>();
    private boolean loop = true;
    private int selectedColor = 0xFFFFFFFF;
    private int normalColor = 0x80FFFFFF;
    /**
     * Turns one page each run. With loop on, the index wraps by modulo: with 3 pictures, page 2
     * goes to 3 % 3 = 0. With loop off, 3 is not below 3, so the chain stops at the last picture.
     * Math.max keeps the modulo from dividing by zero when there are no pictures.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int page = pager.getCurrentItem() + 1;
            if (page < data.size() || loop) {
                pager.setCurrentItem(page % Math.max(1, data.size()));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ImageBanner(Context context, int gravity, int dotSizeDp) {
        super(context);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | android.view.Gravity.BOTTOM));
        // Dot size is three times the given dp in pixels: 2 dp at density 2.0 gives 12 px. It is
        // kept in the dots view's tag, where setData reads it.
        int size = (int) (dotSizeDp * 3 * getResources().getDisplayMetrics().density);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDots(position);
            }
        });
        dots.setTag(size);
    }

    public ViewPager getPager() {
        return pager;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        // Repaints right away so the new color shows on the current dot without waiting for a page
        // change.
        markDots(pager.getCurrentItem());
    }

    public void setIndicatorNormalColor(int color) {
        normalColor = color;
        markDots(pager.getCurrentItem());
    }

    public void setData(List<BannerBean> beans, OnClickListener onClick) {
        data.clear();
        data.addAll(beans);
        dots.removeAllViews();
        int size = (Integer) dots.getTag();
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot of space on each side and a full dot above and below, so 12 px dots sit
            // 12 px apart.
            params.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, params);
        }
        // A fresh adapter over the new data. markDots(0) below then paints the first dot as the
        // current one.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The bean kept in the tag is what click handlers read back, as BannerCardView
                // does.
                image.setTag(data.get(position));
                image.setOnClickListener(onClick);
                CardView.showImage(image, data.get(position).getImgurl());
                image.setVisibility(VISIBLE);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        markDots(0);
    }

    private void markDots(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Each dot gets a new oval drawable, colored by whether its index is the given
            // position.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? selectedColor : normalColor);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    public void startScroll() {
        // Removing first makes repeated calls restart the timer instead of stacking chains that
        // would turn pages faster.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain when the view leaves the window so it does not keep paging off screen.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
