/*
 * Binds the portal drawer's sticky-section list. The base class decides which positions are
 * section headers and which are items, asks for one holder per kind, and calls the matching bind
 * method with the section. Headers show the group title and turn their arrow by fold state. Items
 * show the portal name, coloured blue with a right-hand mark when the item is selected.
 */
package com.quaralia.app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.quaralia.app.bean.MainDrawerHeaderBean;
import com.quaralia.app.bean.MainDrawerItemBean;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMainDrawerItemBinding;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMainDrawerItemHeaderBinding;

/** The portal drawer's list: a header per portal group, then its portals; the selected one marked. */
public class MainDrawerItemAdapter extends QMUIStickySectionAdapter<MainDrawerHeaderBean, MainDrawerItemBean, QMUIStickySectionAdapter.ViewHolder> {

    public static class HeaderViewHolder extends QMUIStickySectionAdapter.ViewHolder {
        final WplMainDrawerItemHeaderBinding binding;

        HeaderViewHolder(WplMainDrawerItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ItemViewHolder extends QMUIStickySectionAdapter.ViewHolder {
        final WplMainDrawerItemBinding binding;

        ItemViewHolder(WplMainDrawerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(WplMainDrawerItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected ViewHolder onCreateSectionItemViewHolder(ViewGroup parent) {
        return new ItemViewHolder(WplMainDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Nothing is drawn for loading or custom rows here, so both kinds get an empty View that only
     * meets the base class's contract.
     */
    @Override
    protected ViewHolder onCreateSectionLoadingViewHolder(ViewGroup parent) {
        return new ViewHolder(new View(parent.getContext()));
    }

    @Override
    protected ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void onBindSectionHeader(ViewHolder holder, int position, QMUISection<MainDrawerHeaderBean, MainDrawerItemBean> section) {
        // The cast holds because header holders come from onCreateSectionHeaderViewHolder, which
        // builds only HeaderViewHolder.
        WplMainDrawerItemHeaderBinding binding = ((HeaderViewHolder) holder).binding;
        binding.tvText.setText(section.getHeader().getTitle());
        // The arrow stays at 0 degrees while the section is folded and turns half a circle, to
        // 180, when it is open.
        binding.ivIcon.setRotation(section.isFold() ? 0 : 180);
    }

    @Override
    protected void onBindSectionItem(ViewHolder holder, int position, QMUISection<MainDrawerHeaderBean, MainDrawerItemBean> section, int itemIndex) {
        WplMainDrawerItemBinding binding = ((ItemViewHolder) holder).binding;
        MainDrawerItemBean item = section.getItemAt(itemIndex);
        binding.tvText.setText(item.getTitle());
        // Only the bean's selected flag is read. To change the shown portal, update the beans'
        // flags and rebind.
        binding.tvText.setTextColor(item.isSelected() ? Color.parseColor("#1C58E6") : Color.parseColor("#2E3034"));
        // INVISIBLE rather than GONE keeps the mark's space, so titles line up whether or not a
        // row is selected.
        binding.ivRightIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
