/*
 * Gives each page fragment a PageControl as its root view, with the nav bar hidden.
 * setContentLayout puts a layout into it and binds the subclass's ButterKnife fields to that
 * layout. It uses pageControl, so it works only from onCreateView onward. onDestroyView unbinds
 * those fields.
 */
package com.frame.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import frame.mobile.ui.page.control.PageControl;

/**
 * A page fragment: its PageControl (title bar, content, status, loading) and a
 * content layout whose views are bound with ButterKnife (the subclass's _ViewBinding).
 */
public class BaseFragment extends Fragment {
    public PageControl pageControl;
    private View contentView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageControl = new PageControl(requireActivity(), this, v -> requireActivity().onBackPressed());
        pageControl.getNavBar().hide();
        return pageControl.getRootView();
    }

    public void setContentLayout(int layoutId) {
        // With a null parent, the layout root's own layout params are dropped.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        pageControl.setContent(contentView);
        unbinder = ButterKnife.bind(this, contentView);
    }

    public View findViewById(int id) {
        // Searches only the content layout, and returns null before setContentLayout.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
