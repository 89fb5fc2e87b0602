/*
 * Opens the device page by adding this fragment on top of the activity's content view and
 * recording the transaction on the back stack, so back pops it off again.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplChatdeviceFragmentBinding;

import frame.mobile.ui.page.control.PageControl;

/** The "my devices" page, shown over the current screen; back closes it. */
public class ChatDeviceFragment extends Fragment {
    public WplChatdeviceFragmentBinding binding;

    public static void go(PageControl pageControl) {
        // The cast requires the page control's activity to be a FragmentActivity; any other
        // activity makes this throw ClassCastException.
        FragmentActivity activity = (FragmentActivity) pageControl.getActivity();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChatDeviceFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WplChatdeviceFragmentBinding.inflate(inflater, container, false);
        // The fragment is added over the current screen, not swapped in for it. The opaque white
        // background keeps that screen from showing through, and the clickable root keeps taps
        // from reaching it.
        binding.getRoot().setBackgroundColor(0xFFFFFFFF);
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }
}
