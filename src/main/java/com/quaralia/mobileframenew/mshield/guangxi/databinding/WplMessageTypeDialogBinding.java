/*
 * Binds the message type dialog layout: a FrameLayout root containing a CardView and a
 * RecyclerView. flMessageType is the root itself, obtained by a cast. inflate builds the tree from
 * R.layout.wpl_message_type_dialog and attaches it only when asked. bind looks up the card, casts
 * the root, then looks up the list, throwing on the first id it cannot find.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 消息类型选择对话框
 */
public final class WplMessageTypeDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView cvMessageType;

    /**
     * The same object as rootView, since bind fills it by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final FrameLayout flMessageType;

    @NonNull
    public final RecyclerView rvMessageType;

    public WplMessageTypeDialogBinding(@NonNull FrameLayout rootView,
                                       @NonNull CardView cvMessageType,
                                       @NonNull FrameLayout flMessageType,
                                       @NonNull RecyclerView rvMessageType) {
        this.rootView = rootView;
        this.cvMessageType = cvMessageType;
        this.flMessageType = flMessageType;
        this.rvMessageType = rvMessageType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMessageTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the dialog content without container layout params until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMessageTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.wpl_message_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMessageTypeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Order is cv_message_type, then the root cast, then rv_message_type; id always names the
        // last id searched, so a break reports the failing one.
        missingId:
        {
            id = R.id.cv_message_type;
            CardView cvMessageType = rootView.findViewById(id);
            if (cvMessageType == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after the card
            // lookup has succeeded and before the list is searched.
            FrameLayout flMessageType = (FrameLayout) rootView;

            id = R.id.rv_message_type;
            RecyclerView rvMessageType = rootView.findViewById(id);
            if (rvMessageType == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as flMessageType.
            return new WplMessageTypeDialogBinding((FrameLayout) rootView, cvMessageType, flMessageType,
                    rvMessageType);
        }
        // getResourceName turns the stored id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
