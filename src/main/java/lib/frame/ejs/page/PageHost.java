package lib.frame.ejs.page;

import android.app.Activity;
import android.content.Context;

import frame.mobile.ui.page.control.PageControl;

/** The page (activity or fragment) that shows a web view: what a page-called method may use. */
public interface PageHost {
    PageControl getPageControl();

    Context getContext();

    Activity getHostActivity();

    void showToast(String message);
}
