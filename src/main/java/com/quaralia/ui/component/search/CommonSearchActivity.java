package com.quaralia.ui.component.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

import base.frame.ui.nav.binding.NbSearchBinding;
import lib.frame.core.store.ConfigStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A screen whose title bar is a search box. Typing searches as the text changes (onNbSearch with
 * the trimmed text, kept in keyword); emptying the box calls onNbSearchClear. The bar's back icon
 * stands as the title bar's nav icon. The content is recyclerView over the page's status page;
 * searchLogger keeps the recent keywords of the search type given by getSearchIntent.
 */
public class CommonSearchActivity extends FrmBaseActivity {
    protected String keyword = "";
    protected String searchKeyword = "";
    protected NbSearchBinding nbBinding;
    protected RecyclerView recyclerView;
    protected SearchLogger searchLogger;

    public static Intent getSearchIntent(String type, boolean userface) {
        return new Intent().putExtra("type", type).putExtra("userface", userface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchLogger = new SearchLogger(getIntent().getStringExtra("type"));
        recyclerView = new RecyclerView(this);
        setLayout(recyclerView);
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
        searchKeyword = text;
    }

    public void onNbSearchClear() {
    }

    /** The ten latest keywords, newest first, one a line in ConfigStore under search_record_TYPE. */
    public static class SearchLogger {
        private final String key;

        SearchLogger(String type) {
            key = "search_record_" + type;
        }

        public void log(String word) {
            List<String> words = new ArrayList<>(Arrays.asList(ConfigStore.get(key).split("\n")));
            words.remove("");
            words.remove(word);
            words.add(0, word);
            ConfigStore.put(key, TextUtils.join("\n", words.subList(0, Math.min(10, words.size()))));
        }
    }
}
