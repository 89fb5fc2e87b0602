/*
 * Wraps the wpl_contact_detail_item layout, a LinearLayout holding a key TextView, a value
 * TextView and an inner LinearLayout, in one binding object. inflate creates the tree and bind
 * resolves the three ids, returning the binding or throwing for the first id that is missing.
 * Callers may also bind a tree inflated elsewhere.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplContactDetailItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contactDetailKey;

    @NonNull
    public final TextView contactDetailValue;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Performs no checks, so a binding built directly can hold nulls despite the annotations.
     */
    public WplContactDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contactDetailKey,
            @NonNull TextView contactDetailValue, @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
        this.contactDetailKey = contactDetailKey;
        this.contactDetailValue = contactDetailValue;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplContactDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplContactDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attaching off and then calling addView lets the parent's layout
        // parameters apply while still returning the item root rather than the parent.
        View root = inflater.inflate(R.layout.wpl_contact_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplContactDetailItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order matters only for the message: if contact_detail_key and layout_content are
            // both absent, contact_detail_key is the one reported.
            id = R.id.contact_detail_key;
            TextView contactDetailKey = rootView.findViewById(id);
            if (contactDetailKey == null) {
                break missingId;
            }

            id = R.id.contact_detail_value;
            TextView contactDetailValue = rootView.findViewById(id);
            if (contactDetailValue == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // A ClassCastException is thrown here if the root is not a LinearLayout.
            return new WplContactDetailItemBinding((LinearLayout) rootView, contactDetailKey, contactDetailValue,
                    layoutContent);
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
        // resources of rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
