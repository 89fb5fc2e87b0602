package com.quaralia.ui.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import frame.mobile.ui.page.control.NavBar;
import frame.mobile.ui.page.control.PageControl;

/** The base of the app's screens: a title bar over the content, run through pageControl. */
public class FrmBaseActivity extends AppCompatActivity {
    public PageControl pageControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageControl = new PageControl(this, null, v -> onNbBack());
        super.setContentView(pageControl.getRootView());
    }

    public void setLayout(View view) {
        pageControl.setContent(view);
    }

    public void setLayout(int layoutId) {
        setLayout(getLayoutInflater().inflate(layoutId, null));
    }

    public void setTitle(String title) {
        pageControl.getNavBar().setTitle(title);
    }

    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public NavBar.ViewHolder getNbViewHolder() {
        return pageControl.getNavBar().getViewHolder();
    }

    /** Whether a swipe from the screen's edge may close it; a screen that must stay says false. */
    public boolean enableSlidClose() {
        return true;
    }

    /** The title bar's back icon: closes the screen. */
    public void onNbBack() {
        finish();
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        pageControl.showLoading();
    }

    public void hideLoading() {
        pageControl.hideLoading();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        pageControl.release();
        super.onDestroy();
    }
}
