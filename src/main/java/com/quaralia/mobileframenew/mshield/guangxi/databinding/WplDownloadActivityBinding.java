/*
 * Binds the wpl_download_activity layout, rooted at a LinearLayout, to one object exposing an
 * ImageView, a status LinearLayout, an NbImageView, three Buttons, a ProgressBar and four
 * TextViews. inflate produces the tree, and bind resolves eleven child ids in a fixed order. It
 * fails on the first absent id with a NullPointerException naming it. The binding only holds
 * references; nothing here sets text, images or progress.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbImageView;

public final class WplDownloadActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDownloadFiletype;

    @NonNull
    public final LinearLayout llDownloadStatus;

    /**
     * NbImageView comes from the project's widget library; bind needs the view under
     * niv_download_stop to be that class.
     */
    @NonNull
    public final NbImageView nivDownloadStop;

    /**
     * The three fields from here are Buttons; the layout must declare a Button or a subclass under
     * each id, or bind fails with ClassCastException.
     */
    @NonNull
    public final Button ntvDownloadOpen;

    @NonNull
    public final Button ntvDownloadStart;

    @NonNull
    public final Button ntvDownloadTranspond;

    /**
     * Its range and value are not set here; they come from the layout or from later calls.
     */
    @NonNull
    public final ProgressBar pbDownloadProgress;

    @NonNull
    public final TextView tvDownloadFilename;

    @NonNull
    public final TextView tvDownloadFilesize;

    @NonNull
    public final TextView tvDownloadPercent;

    @NonNull
    public final TextView tvDownloadStatus;

    /**
     * Twelve parameters in field order. Arguments of the same type, such as the three Buttons or
     * the four TextViews, can be swapped without a compile error, and nothing here checks them.
     */
    public WplDownloadActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownloadFiletype,
            @NonNull LinearLayout llDownloadStatus, @NonNull NbImageView nivDownloadStop,
            @NonNull Button ntvDownloadOpen, @NonNull Button ntvDownloadStart,
            @NonNull Button ntvDownloadTranspond, @NonNull ProgressBar pbDownloadProgress,
            @NonNull TextView tvDownloadFilename, @NonNull TextView tvDownloadFilesize,
            @NonNull TextView tvDownloadPercent, @NonNull TextView tvDownloadStatus) {
        this.rootView = rootView;
        this.ivDownloadFiletype = ivDownloadFiletype;
        this.llDownloadStatus = llDownloadStatus;
        this.nivDownloadStop = nivDownloadStop;
        this.ntvDownloadOpen = ntvDownloadOpen;
        this.ntvDownloadStart = ntvDownloadStart;
        this.ntvDownloadTranspond = ntvDownloadTranspond;
        this.pbDownloadProgress = pbDownloadProgress;
        this.tvDownloadFilename = tvDownloadFilename;
        this.tvDownloadFilesize = tvDownloadFilesize;
        this.tvDownloadPercent = tvDownloadPercent;
        this.tvDownloadStatus = tvDownloadStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is held off so that inflate returns the LinearLayout for bind; addView then
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wpl_download_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplDownloadActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run top to bottom through the eleven ids; if none are present, the error
            // names iv_download_filetype.
            id = R.id.iv_download_filetype;
            ImageView ivDownloadFiletype = rootView.findViewById(id);
            if (ivDownloadFiletype == null) {
                break missingId;
            }

            id = R.id.ll_download_status;
            LinearLayout llDownloadStatus = rootView.findViewById(id);
            if (llDownloadStatus == null) {
                break missingId;
            }

            id = R.id.niv_download_stop;
            NbImageView nivDownloadStop = rootView.findViewById(id);
            if (nivDownloadStop == null) {
                break missingId;
            }

            id = R.id.ntv_download_open;
            Button ntvDownloadOpen = rootView.findViewById(id);
            if (ntvDownloadOpen == null) {
                break missingId;
            }

            id = R.id.ntv_download_start;
            Button ntvDownloadStart = rootView.findViewById(id);
            if (ntvDownloadStart == null) {
                break missingId;
            }

            id = R.id.ntv_download_transpond;
            Button ntvDownloadTranspond = rootView.findViewById(id);
            if (ntvDownloadTranspond == null) {
                break missingId;
            }

            // pb_download_progress must resolve to a ProgressBar or a subclass; a different class
            // causes a ClassCastException at this assignment.
            id = R.id.pb_download_progress;
            ProgressBar pbDownloadProgress = rootView.findViewById(id);
            if (pbDownloadProgress == null) {
                break missingId;
            }

            id = R.id.tv_download_filename;
            TextView tvDownloadFilename = rootView.findViewById(id);
            if (tvDownloadFilename == null) {
                break missingId;
            }

            id = R.id.tv_download_filesize;
            TextView tvDownloadFilesize = rootView.findViewById(id);
            if (tvDownloadFilesize == null) {
                break missingId;
            }

            id = R.id.tv_download_percent;
            TextView tvDownloadPercent = rootView.findViewById(id);
            if (tvDownloadPercent == null) {
                break missingId;
            }

            // tv_download_status is the last check; reaching the return means all eleven children
            // were found.
            id = R.id.tv_download_status;
            TextView tvDownloadStatus = rootView.findViewById(id);
            if (tvDownloadStatus == null) {
                break missingId;
            }

            // The root cast runs only now, so a root of another class fails only after every child
            // lookup has passed.
            return new WplDownloadActivityBinding((LinearLayout) rootView, ivDownloadFiletype, llDownloadStatus,
                    nivDownloadStop, ntvDownloadOpen, ntvDownloadStart, ntvDownloadTranspond, pbDownloadProgress,
                    tvDownloadFilename, tvDownloadFilesize, tvDownloadPercent, tvDownloadStatus);
        }
        // For a layout missing only tv_download_percent, id holds that resource when the block is
        // left, and the message ends with its ":id/tv_download_percent" entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
