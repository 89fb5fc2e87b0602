/*
 * Event filter for the web view that drops the OnPageResume event when the stored config value
 * ejs_isByt is "1"; every other event passes, as does every event when the flag holds any other
 * value.
 */
package app.cert.bridge;

import android.text.TextUtils;

import com.quaralia.ejs.view.webview.EJSWebView;

import lib.frame.core.store.ConfigStore;
import com.mobile.web.event.EventFilter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PageResumeFilter implements EventFilter {
    @Override
    public boolean shouldIgnoreEvent(@NotNull String eventName, @NotNull EJSWebView ejsWebView, @NotNull Map<String, ?> eventParams) {
        boolean isByt = TextUtils.equals("1", ConfigStore.get("ejs_isByt"));
        if (isByt && TextUtils.equals(eventName, "OnPageResume")) {
            return true;
        }
        return false;
    }
}
