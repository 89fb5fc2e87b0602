/*
 * Shows the settings tab's rows from a list of maps and passes each tap, with the tapped view, to
 * one listener. The list is kept by reference and read again on every bind.
 */
package com.quaralia.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.ui.widget.recycler.OnItemClickListener;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplSettingItemBinding;

import java.util.List;
import java.util.Map;

/**
 * The setting rows of the settings tab. Each row's view takes the item's "id", so a tap can be
 * told apart by view id; "title" is its text and "icon" its drawable.
 */
public class MineModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Map<String, Object>> items;
    private OnItemClickListener listener;

    public MineModuleAdapter(List<Map<String, Object>> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final WplSettingItemBinding binding;

        Holder(WplSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(WplSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = items.get(position);
        WplSettingItemBinding binding = ((Holder) holder).binding;
        // id and icon must be Integers. Another type makes the cast throw ClassCastException, and
        // a missing key gives null, which throws NullPointerException when unboxed.
        binding.getRoot().setId((Integer) item.get("id"));
        // String.valueOf turns a missing title into the text null instead of failing.
        binding.tvText.setText(String.valueOf(item.get("title")));
        binding.ivIcon.setImageResource((Integer) item.get("icon"));
        // The listener gets the view whose id was just set, so a handler can switch on v.getId()
        // instead of on the position.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
