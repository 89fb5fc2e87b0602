/*
 * Searchable list of platforms, loaded by the presenter using the tabGuid, longitude and latitude
 * intent extras. Choosing a platform stores its name and code in ConfigStore, requests the tab
 * list and closes the screen. allPlatforms keeps every loaded entry, while platforms holds the
 * rows currently shown. Search, clear and item clicks all work on platforms, so a clicked position
 * refers to the filtered list. The letter bar scrolls to the position the adapter gives for a
 * letter and is hidden while a search result is shown.
 */
package com.quaralia.app.project.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaralia.app.project.bean.PlatformBean;
import com.quaralia.app.project.impl.IBztChoosePlatform;
import com.quaralia.app.project.presenter.BztChoosePlatformPresenter;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztChoosePlatformActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.component.search.CommonSearchActivity;

import base.frame.app.project.adapter.PlatformAdapter;
import base.frame.app.project.contract.IBztChoosePlatformView;
import lib.frame.core.store.ConfigStore;
import base.frame.ui.nav.binding.NbSearchBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/choosePlatform")
public class BztChoosePlatformActivity extends CommonSearchActivity implements IBztChoosePlatformView {

    public IBztChoosePlatform.IPresenter presenter;
    public List<PlatformBean> platforms = new ArrayList<>();
    public List<PlatformBean> allPlatforms = new ArrayList<>();
    public PlatformAdapter adapter;
    public BztChoosePlatformActivityBinding binding;
    public String tabGuid = "";
    /**
     * Both default to 0 so that the parseDouble calls in initData succeed when the intent carries
     * no coordinates.
     */
    public String latitude = "0";
    public String longitude = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BztChoosePlatformActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
        // Once these lists are nulled, the null check in onPlatformSelected makes a late selection
        // callback do nothing.
        if (platforms != null) {
            platforms.clear();
            platforms = null;
        }
        if (allPlatforms != null) {
            allPlatforms.clear();
            allPlatforms = null;
        }
    }

    @Override
    public void onNbSearch(String text) {
        super.onNbSearch(text);
        // Filters with the inherited keyword field rather than with the text argument.
        filterPlatforms(keyword);
    }

    @Override
    public void onNbSearchClear() {
        // Clearing restores the full list. The letter bar has to be shown again after
        // filterPlatforms, because filterPlatforms always hides it.
        filterPlatforms("");
        binding.barLetter.setVisibility(View.VISIBLE);
    }

    public final void filterPlatforms(String text) {
        // Nothing to filter until showPlatforms has built the adapter.
        if (adapter == null) {
            return;
        }
        platforms.clear();
        // An empty query restores every entry, recommended ones included. Otherwise entries whose
        // sort letter equals the recommend label are skipped, and the rest are kept when the name
        // contains the query; the match is case-sensitive, so ab keeps xabc but not XAB.
        if (TextUtils.isEmpty(text)) {
            platforms.addAll(allPlatforms);
        } else {
            for (PlatformBean bean : allPlatforms) {
                String portalname = bean.getPlatformname();
                String sortLetter = bean.getSortLetters();
                if (!TextUtils.equals(getString(R.string.bzt_portal_recommend), sortLetter)) {
                    if (portalname.contains(text)) {
                        platforms.add(bean);
                    }
                }
            }
        }
        // The query goes to the adapter along with the list; the no-result view is shown only when
        // nothing matched.
        adapter.filter(platforms, text);
        if (platforms.size() > 0) {
            binding.rlNosearch.setVisibility(View.GONE);
        } else {
            binding.rlNosearch.setVisibility(View.VISIBLE);
        }
        binding.barLetter.setVisibility(View.GONE);
    }


    @Override
    public void showPlatforms(List<PlatformBean> platforms) {
        hideLoading();
        // A null list only hides the loading indicator.
        if (platforms != null) {
            this.platforms.clear();
            allPlatforms.addAll(platforms);
            this.platforms.addAll(platforms);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            binding.rvPlatform.setLayoutManager(manager);
            // The adapter is built once from this.platforms and only notified on later calls,
            // while the layout manager is replaced on every call.
            if (adapter == null) {
                adapter = new PlatformAdapter(getContext(), this.platforms);
            } else {
                adapter.notifyDataSetChanged();
            }
            binding.rvPlatform.setAdapter(adapter);
            adapter.setOnItemClickListener((v, pos) -> {
                if (presenter != null) {
                    // The click position indexes this.platforms, which is the filtered list while
                    // a search is active.
                    presenter.selectplatform(pos, this.platforms.get(pos).getPlatformcode());
                }
            });
        }
    }


    @Override
    public void onPlatformSelected(int index) {
        // -1 means nothing was selected. Both stored values come from the same row, and finish
        // follows the tab-list request.
        if (index != -1 && platforms != null) {
            ConfigStore.setConfigValue("ejs_last_platform_name",
                    platforms.get(index).getPlatformname());
            ConfigStore.setConfigValue("ejs_platformcode",
                    platforms.get(index).getPlatformcode());
            presenter.getTabList();
            finish();
        }
    }


    public void initData() {
        getNbViewHolder().navIcon.setImageResource(R.mipmap.bzt_img_nav_btn_closed_icon);
        ((NbSearchBinding) pageControl.getNbBinding()).extraView.setVisibility(View.GONE);
        if (getIntent().hasExtra("tabGuid")) {
            tabGuid = getIntent().getStringExtra("tabGuid");
        }
        if (getIntent().hasExtra("lat")) {
            latitude = getIntent().getStringExtra("lat");
        }
        if (getIntent().hasExtra("lng")) {
            longitude = getIntent().getStringExtra("lng");
        }
        presenter = new BztChoosePlatformPresenter(pageControl, this, tabGuid);

        binding.barLetter.setOnTouchingLetterChangedListener(
                s -> {
                    // The adapter exists only after showPlatforms has run; before that no letter has a row.
                    int position = adapter == null ? -1 : adapter.getPositionForLetter(s.charAt(0));
                    // -1 means no row for that letter, so the list does not scroll.
                    if (position != -1) {
                        if (binding.rvPlatform.getLayoutManager() != null) {
                            binding.rvPlatform.getLayoutManager().scrollToPosition(position);
                        }
                    }
                }
        );
        // Longitude is passed before latitude.
        presenter.getplatforms(Double.parseDouble(longitude), Double.parseDouble(latitude), tabGuid);
        ((NbSearchBinding) pageControl.getNbBinding()).searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // An empty search is refused with a toast and consumed; non-empty input returns false
            // so the action goes on to default handling.
            if (v.getText().length() == 0) {
                toast(getResources().getString(R.string.bzt_please_input_portal));
                return true;
            }
            return false;
        });
    }
}
