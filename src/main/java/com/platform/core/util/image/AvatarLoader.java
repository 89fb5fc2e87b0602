package com.platform.core.util.image;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A user's head: the picture at the head URL, or with no URL the last two characters of the name
 * on an orange circle. The image view is tagged with the URL it shows ("" for the name head).
 */
public class AvatarLoader {
    public static void showHead(ImageView ivHead, TextView tvHead, String name, String url) {
        loadHead(ivHead, tvHead, name, url, -1, 0);
    }

    /** placeholderRes and errorRes: drawables shown while loading and on failure (0 or -1: none). */
    public static void loadHead(ImageView ivHead, TextView tvHead, String name, String url, int placeholderRes, int errorRes) {
        ivHead.setTag(url == null ? "" : url);
        if (TextUtils.isEmpty(url)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#F5A623"));
            circle.setSize(96, 96);
            ivHead.setImageDrawable(circle);
            String text = name == null ? "" : name.trim();
            tvHead.setText(text.length() > 2 ? text.substring(text.length() - 2) : text);
            tvHead.setVisibility(View.VISIBLE);
            return;
        }
        tvHead.setVisibility(View.GONE);
        RequestOptions options = RequestOptions.circleCropTransform();
        if (placeholderRes > 0) options = options.placeholder(placeholderRes);
        if (errorRes > 0) options = options.error(errorRes);
        Glide.with(ivHead).load(url).apply(options).into(ivHead);
    }
}
