package com.quaralia.ui.component.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

import base.frame.ui.nav.binding.NbSearchBinding;

/**
 * A screen whose title bar is a search box. Typing searches as the text changes (onNbSearch with
 * the trimmed text, kept in keyword); emptying the box calls onNbSearchClear. The bar's back icon
 * stands as the title bar's nav icon.
 */
public class CommonSearchActivity extends FrmBaseActivity {
    protected String keyword = "";
    protected NbSearchBinding nbBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nbBinding = NbSearchBinding.inflate(getLayoutInflater());
        pageControl.setNbBinding(nbBinding, nbBinding.getRoot());
        getNbViewHolder().navIcon = nbBinding.navIcon;
        nbBinding.navIcon.setOnClickListener(v -> onNbBack());
        nbBinding.ivClear.setOnClickListener(v -> nbBinding.searchInput.setText(""));
        nbBinding.extraView.setOnClickListener(v -> onNbSearch(nbBinding.searchInput.getText().toString().trim()));
        nbBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                nbBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (text.isEmpty()) {
                    keyword = "";
                    onNbSearchClear();
                } else {
                    onNbSearch(text);
                }
            }
        });
    }

    public void onNbSearch(String text) {
        keyword = text;
    }

    public void onNbSearchClear() {
    }
}
