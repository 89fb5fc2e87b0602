package com.quaralia.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplStatusFragmentBinding;
import com.quaralia.pagerouter.annotation.Route;

/**
 * The page shown in place of content (route /fragment/mainstatus): argument status 1 is "no tab
 * to show", 2 a network failure.
 */
@Route(path = "/fragment/mainstatus")
public class MainStatusFragment extends Fragment {
    public WplStatusFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WplStatusFragmentBinding.inflate(inflater, container, false);
        int status = getArguments() == null ? 0 : getArguments().getInt("status");
        binding.tvNoCard.setText(status == 1 ? R.string.main_no_tab : R.string.bzt_network_error);
        binding.tvNoTabBackLogin.setText(R.string.main_back_login);
        binding.tvNoTabBackLogin.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
