/*
 * Builds the status page from two fragment arguments. status picks the default text and whether
 * the back-to-login link shows; message, when not empty, replaces that default text. The link
 * opens the login route and finishes the host activity.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplStatusFragmentBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;

/**
 * The page shown in place of content (route /fragment/mainstatus): argument status 1 is "no tab
 * to show" (its "返回登录" opens the login screen), 2 a network failure; argument message, when
 * given, says what failed instead.
 */
@Route(path = "/fragment/mainstatus")
public class MainStatusFragment extends Fragment {
    public WplStatusFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WplStatusFragmentBinding.inflate(inflater, container, false);
        // With no arguments, status is 0, which gives the network-error text and hides the link,
        // just as status 2 does.
        int status = getArguments() == null ? 0 : getArguments().getInt("status");
        binding.tvNoCard.setText(status == 1 ? R.string.main_no_tab : R.string.bzt_network_error);
        binding.tvNoTabBackLogin.setText(R.string.main_back_login);
        binding.tvNoTabBackLogin.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        String message = getArguments() == null ? null : getArguments().getString("message");
        // Checked after the default text is set, so a non-empty message always wins. For example,
        // status 1 with a message shows the message and still keeps the link visible.
        if (!TextUtils.isEmpty(message)) {
            binding.tvNoCard.setText(message);
        }
        binding.tvNoTabBackLogin.setOnClickListener(v -> {
            PageRouter.getsInstance().build("/activity/bztNewLogin").navigation();
            // Finishing the host after navigating keeps back on the login screen from returning to
            // this status page.
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
