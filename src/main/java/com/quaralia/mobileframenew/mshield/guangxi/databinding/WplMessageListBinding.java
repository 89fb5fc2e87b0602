/*
 * Binds the message list subview, whose views are inflated straight into a caller's parent rather
 * than under a root of their own. inflate attaches the layout to parent and binds against parent,
 * so rootView is the caller's container and getRoot returns it. bind finds the main content
 * LinearLayout, two RecyclerViews and the top tip text in order, and throws on the first one
 * absent.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 消息列表子视图
 */
public final class WplMessageListBinding implements ViewBinding {
    /**
     * Typed as View because it holds whatever parent the caller passed; bind applies no cast to
     * it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout llMainContent;

    @NonNull
    public final RecyclerView rvModule;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final TextView tvTopTip;

    public WplMessageListBinding(@NonNull View rootView,
                                 @NonNull LinearLayout llMainContent,
                                 @NonNull RecyclerView rvModule,
                                 @NonNull RecyclerView rvTop,
                                 @NonNull TextView tvTopTip) {
        this.rootView = rootView;
        this.llMainContent = llMainContent;
        this.rvModule = rvModule;
        this.rvTop = rvTop;
        this.tvTopTip = tvTopTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, since the layout's views need a container to be added
     * into.
     */
    @NonNull
    public static WplMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // Runtime check behind the @NonNull annotation, which does not itself stop a null argument
        // at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent when parent is non-null, so calling inflate
        // twice on the same parent adds the views twice.
        inflater.inflate(R.layout.wpl_message_list, parent);
        // Binding runs against parent because the inflated views now live directly inside it.
        return bind(parent);
    }

    @NonNull
    public static WplMessageListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_main_content;
            LinearLayout llMainContent = rootView.findViewById(id);
            if (llMainContent == null) {
                break missingId;
            }

            id = R.id.rv_module;
            RecyclerView rvModule = rootView.findViewById(id);
            if (rvModule == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView rvTop = rootView.findViewById(id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.tv_top_tip;
            TextView tvTopTip = rootView.findViewById(id);
            if (tvTopTip == null) {
                break missingId;
            }

            // rootView is the view passed in, uncast, so bind accepts any container type that
            // holds these four ids.
            return new WplMessageListBinding(rootView, llMainContent, rvModule, rvTop, tvTopTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
