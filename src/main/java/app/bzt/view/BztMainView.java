/*
 * Callbacks the home tab's presenter uses to drive the tab. They cover the loading indicator, the
 * user's info, the quick buttons, the cards and their reordering, the certificate list and the tip
 * and certificate dialogs. The tab only reacts to these calls; the presenter decides when each one
 * comes.
 */
package app.bzt.view;

import android.util.SparseIntArray;

import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.bean.QuickBean;
import com.quaralia.app.project.bean.CertInfoBean;
import com.quaralia.app.project.bean.PlatformBean;
import com.quaralia.app.project.bean.UserInfoBean;

import java.util.List;

/** What the home tab's presenter asks of the tab. */
public interface BztMainView {
    void loadTabList();

    void showTipDialog(String imageUrl, String targetUrl);

    void showQuickButtons(List<QuickBean> quickBeans);

    /**
     * Takes a string resource id, not text, so the presenter passes an R.string value.
     */
    void showLoadingById(int resId);

    void hideLoading();

    void onUserInfoLoaded(UserInfoBean userInfo);

    void handlePortalCache(PlatformBean last, PlatformBean center);

    void renderCards(List<CardDetailBean> cards);

    void updateCardDetails(List<CardDetailBean> cards);

    /**
     * Card reordering and web-card reordering are separate callbacks of the same shape: an
     * int-to-int SparseIntArray plus the card list.
     */
    void reorderCards(SparseIntArray indexMap, List<CardDetailBean> cards);

    void reorderWebCards(SparseIntArray indexMap, List<CardDetailBean> cards);

    void onCertListLoaded(List<CertInfoBean> certInfoBeans);

    void showStatusFragment(boolean show);

    /** isAgree "0" (not agreed to the current version) shows the agreement of that version. */
    void showCertDialog(String isAgree, String version);
}
