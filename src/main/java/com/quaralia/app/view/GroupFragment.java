/*
 * Shows two tabs of groups, "my" (tab 0) and "public" (tab 1), in one expandable list. Each tab
 * has its own adapter, which is created the first time that tab's data arrives and reused after
 * that. Startup binds views and listeners, shows the refresh spinner, then creates and starts the
 * presenter. The presenter calls back into showMyGroups, showPublicGroups, slideToTab and
 * stopRefreshing. Tab taps, create, child taps, long presses, pull-to-refresh and successful
 * activity results go to the presenter; while the spinner shows, taps are dropped and long presses
 * are not forwarded. Scrolling leaves pull-to-refresh enabled only when the list is at its very
 * top.
 */
package com.quaralia.app.view;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quaralia.app.adapter.GroupExpandableAdapter;
import com.quaralia.app.impl.IGroup;
import com.quaralia.app.presenter.GroupPresenter;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.R2;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.widget.DrawableText;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

import com.frame.app.contract.GroupView;
import lib.frame.core.common.device.NetworkUtil;
import com.frame.ui.base.BaseFragment;
import com.frame.ui.base.status.StatusLayout;

import java.util.List;
import java.util.Map;

@Route(path = "/fragment/group")
public class GroupFragment extends BaseFragment implements GroupView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ExpandableListView.OnChildClickListener, AdapterView.OnItemLongClickListener, AbsListView.OnScrollListener {

    @BindView(R2.id.elv)
    public ExpandableListView elv;
    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.view_slide)
    public View viewSlide;
    @BindView(R2.id.tv_my)
    public TextView tvMy;
    @BindView(R2.id.tv_public)
    public TextView tvPublic;
    @BindView(R2.id.ll_create)
    public View llCreate;
    @BindView(R2.id.tv_create)
    public DrawableText tvCreate;
    /**
     * Half the screen width: the distance the slide indicator moves for one tab step. It is set in
     * setupViews.
     */
    public int slideWidth;
    public IGroup.IPresenter presenter;

    /**
     * Adapters are built once, from the lists passed on the first call for that tab. Later calls
     * ignore the new lists and only call notifyDataSetChanged, so an update shows only if the
     * adapter's own data already holds it.
     */
    public GroupExpandableAdapter myAdapter;
    public GroupExpandableAdapter publicAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout must be set before setupViews touches the bound views. The presenter is
        // created last because it calls back into those views.
        setContentLayout(R.layout.wpl_group_fragment);
        setupViews();
        // The spinner starts on before the first load, so taps are blocked until the presenter
        // calls stopRefreshing.
        swipeRefreshLayout.setRefreshing(true);

        presenter = new GroupPresenter(pageControl, this);
        presenter.start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results reach the presenter; cancelled or failed results are dropped.
            presenter.intentResult(requestCode, data);
        }
    }

    public void setupViews() {
        slideWidth = NetworkUtil.getScreenWidth(getContext()) / 2;
        // These tags are the tab indices that onClick reads and passes to changeTab. slideToTab
        // uses the same 0 and 1.
        tvMy.setTag(0);
        tvPublic.setTag(1);

        tvCreate.setClickAnimation(true);

        elv.setOnChildClickListener(this);
        elv.setOnScrollListener(this);
        tvMy.setOnClickListener(this);
        tvPublic.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Wraps the list in the fl_status container and registers the wrapper with pageControl.
        StatusLayout statusLayout = new StatusLayout(pageControl, (FrameLayout) findViewById(R.id.fl_status), elv);
        pageControl.setStatusLayout(statusLayout);
    }

    @Override
    public void slideToTab(int from, int to) {
        if (from == to) {
            return;
        }
        // The move is relative to where the indicator is now. For example, on a 1080-pixel-wide
        // screen slideWidth is 540: going from 0 to 1 moves +540, and going from 1 to 0 moves
        // -540. Both tabs are disabled during the 100 ms animation, so a second tap cannot start
        // an overlapping move.
        ViewPropertyAnimator.animate(viewSlide).setDuration(100).translationXBy(slideWidth * (to - from)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvMy.setEnabled(false);
                tvPublic.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvMy.setEnabled(true);
                tvPublic.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                tvMy.setEnabled(true);
                tvPublic.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        int grey = ContextCompat.getColor(pageControl.getContext(), R.color.text_grey);
        int blue = ContextCompat.getColor(pageControl.getContext(), R.color.text_blue);
        // Both tabs are reset to grey first, then only the target turns blue. An index other than
        // 0 or 1 leaves both tabs grey and does not touch the swipe state.
        tvMy.setTextColor(grey);
        tvPublic.setTextColor(grey);

        switch (to) {
            case 0:
                swipeRefreshLayout.setEnabled(true);
                tvMy.setTextColor(blue);
                break;
            case 1:
                swipeRefreshLayout.setEnabled(true);
                tvPublic.setTextColor(blue);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMyGroups(List<Map<String, String>> groups, List<List<Map<String, String>>> childrenList) {
        // Long press is wired only while the "my" tab is showing; showPublicGroups removes it.
        elv.setOnItemLongClickListener(this);
        if (myAdapter == null) {
            myAdapter = new GroupExpandableAdapter(getContext(), groups, childrenList, false);
            elv.setAdapter(myAdapter);
        } else {
            if (elv.getAdapter() != myAdapter) {
                elv.setAdapter(myAdapter);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPublicGroups(List<Map<String, String>> groups, List<List<Map<String, String>>> childrenList) {
        // The public tab takes no long presses.
        elv.setOnItemLongClickListener(null);
        if (publicAdapter == null) {
            publicAdapter = new GroupExpandableAdapter(getContext(), groups, childrenList, true);
            elv.setAdapter(publicAdapter);
        } else {
            if (elv.getAdapter() != publicAdapter) {
                elv.setAdapter(publicAdapter);
            }
            publicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        presenter.updateData();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Taps are ignored while the list is refreshing.
        if (!swipeRefreshLayout.isRefreshing()) {
            presenter.clickItem(groupPosition, childPosition);
        }
        // Returning false does not consume the click, so the list's default child-click handling
        // still runs.
        return false;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!swipeRefreshLayout.isRefreshing()) {
            // The position argument is not used; the group and child indices come from the row's
            // tag1 and tag2 tags. Those tags must hold Integers, or the cast fails. Returning true
            // consumes the press.
            int groupPosition = (Integer) view.getTag(R.id.tag1);
            int childPosition = (Integer) view.getTag(R.id.tag2);
            presenter.longClickItem(groupPosition, childPosition);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // All tab, create and tap handling is skipped while the list is refreshing.
        if (swipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (v == tvCreate) {
            presenter.createGroup();
        } else {
            if (v.getTag() instanceof Integer) {
                int idx = (Integer) v.getTag();
                // True only on the first switch to the public tab, before its adapter exists. In
                // that case the spinner is shown while the presenter loads the public groups. The
                // create bar is visible only on tab 0.
                boolean isFirst = idx == 1 && publicAdapter == null;
                if (isFirst) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                llCreate.setVisibility(idx == 0 ? View.VISIBLE : View.GONE);
                presenter.changeTab(idx, isFirst);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Pull-to-refresh is enabled only when position 0 is the first visible row and its top
        // sits at 0. For example, at position 0 with the top at -30 it is disabled; at position 3
        // it is always disabled.
        View child = view.getChildAt(firstVisibleItem);
        swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && (child == null || child.getTop() == 0));
    }
}
