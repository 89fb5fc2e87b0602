/*
 * Binds the message tag layout, whose root view is itself the QMUIRoundButton, so there are no
 * children to look up. inflate builds it from R.layout.wpl_message_tag and attaches it only when
 * asked. bind only checks the root for null and casts it.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 消息中的标签按钮
 */
public final class WplMessageTagBinding implements ViewBinding {
    @NonNull
    public final QMUIRoundButton rootView;

    /**
     * The same object as rootView, exposed under its own name.
     */
    @NonNull
    public final QMUIRoundButton qbtnTag;

    public WplMessageTagBinding(@NonNull QMUIRoundButton rootView,
                                @NonNull QMUIRoundButton qbtnTag) {
        this.rootView = rootView;
        this.qbtnTag = qbtnTag;
    }

    @Override
    @NonNull
    public QMUIRoundButton getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMessageTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMessageTagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.wpl_message_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMessageTagBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds silently, so without this check a null root would
        // yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails here with ClassCastException; there is no id lookup, so no
        // missing-view message can occur.
        QMUIRoundButton qbtnTag = (QMUIRoundButton) rootView;

        return new WplMessageTagBinding((QMUIRoundButton) rootView, qbtnTag);
    }
}
