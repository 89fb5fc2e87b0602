/*
 * Shows each file of a given list as a row with its name, formatted size and last-change time in
 * the form yyyy-MM-dd HH:mm, and passes taps and long presses to listeners set after construction.
 * The file and checked lists are kept by reference, so the caller changes them and then notifies
 * the adapter. A row's check mark is on when the checked list contains its file. The tap handlers
 * read the holder's adapter position when the tap happens, so a row that has moved reports where
 * it stands now.
 */
package com.quaralia.app.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.ui.widget.recycler.OnItemClickListener;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplFilemanageAdapterBinding;

import java.io.File;
import java.util.List;

import lib.frame.core.util.file.FileIntentHelper;
import lib.frame.ui.widget.listener.OnItemClickListener2;

/**
 * The rows of a file list: name, size and last change. When a list of checked files is given
 * (select mode of the file screen), each row shows its check box; with null it is hidden.
 */
public class FileManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Null means the rows have no check box. Membership uses File.equals, which compares abstract
     * paths, so a different File object for the same path still counts as checked.
     */
    private final List<File> checked;
    private final List<File> files;
    private OnItemClickListener listener;
    private OnItemClickListener2 longListener;

    public FileManageAdapter(Context context, List<File> checked, List<File> files) {
        this.context = context;
        this.checked = checked;
        this.files = files;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemClickListener2 longListener) {
        this.longListener = longListener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final WplFilemanageAdapterBinding binding;

        Holder(WplFilemanageAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(WplFilemanageAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        File file = files.get(position);
        WplFilemanageAdapterBinding binding = ((Holder) holder).binding;
        binding.tvTitle.setText(file.getName());
        binding.tvContent.setText(FileIntentHelper.formatFileSize(file.length()));
        binding.tvDatetime.setText(DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified()));
        // Visibility and selection are both set on every bind, because a recycled row would
        // otherwise keep the check state of the file it showed before.
        binding.ivCheck.setVisibility(checked == null ? View.GONE : View.VISIBLE);
        binding.ivCheck.setSelected(checked != null && checked.contains(file));
        // The listener field is read when the tap happens, so a listener set after binding still
        // works. With none set, the tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            if (longListener != null) {
                longListener.onItemLongClick(this, v, holder.getAdapterPosition());
            }
            // The long press is consumed only when a listener handled it. With none set, false
            // lets the view's default long-press handling run.
            return longListener != null;
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
