/*
 * Loads the platforms near a location and hands them to the chooser view as one list with sort
 * letters set. getplatforms puts up to three leading entries under the recommend string, then
 * every platform under the letter from initial(), sorted. selectplatform reports the index back on
 * success or -1 on failure, and getTabList only posts an event.
 */
package com.quaralia.app.project.presenter;

import android.icu.text.Transliterator;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaralia.app.project.bean.PlatformBean;
import com.quaralia.app.project.impl.IBztChoosePlatform;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.frame.ui.widget.toast.ToastUtil;
import base.frame.app.project.contract.IBztChoosePlatformView;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

/**
 * The platform chooser's data: the area's platforms from the server by distance. The nearest
 * RECOMMENDED ones come first under the "recommended" letter, then every platform under the
 * initial of its name (pinyin for Chinese names), as the letter bar indexes them.
 */
public class BztChoosePlatformPresenter implements IBztChoosePlatform.IPresenter {
    /**
     * This many platforms from the start of the server's list are copied into the recommended
     * group.
     */
    private static final int RECOMMENDED = 3;
    private final PageControl control;
    private final IBztChoosePlatformView view;
    private final String tabGuid;

    public BztChoosePlatformPresenter(PageControl control, IBztChoosePlatformView view, String tabGuid) {
        this.control = control;
        this.view = view;
        this.tabGuid = tabGuid;
    }

    @Override
    public void getplatforms(double longitude, double latitude, String tabGuid) {
        Call<ResponseBody> call = BztApiCall.getnearestplatforms(longitude, latitude, 0);
        if (call == null) {
            return;
        }
        control.showLoading();
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                Gson gson = new Gson();
                List<PlatformBean> recommended = new ArrayList<>(), all = new ArrayList<>();
                String recommend = control.getContext().getString(R.string.bzt_portal_recommend);
                for (JsonElement e : data.getAsJsonArray("platforms")) {
                    // Recommended entries are the first three in server order; a location of
                    // exactly (0, 0) makes no recommended group at all.
                    if (recommended.size() < RECOMMENDED && (longitude != 0 || latitude != 0)) {
                        // The recommended copy is a separately parsed bean, so its sort letter can
                        // stay the recommend string while the bean in all gets the name's initial.
                        PlatformBean near = gson.fromJson(e, PlatformBean.class);
                        near.setSortLetters(recommend);
                        recommended.add(near);
                    }
                    PlatformBean bean = gson.fromJson(e, PlatformBean.class);
                    bean.setSortLetters(initial(bean.getPlatformname()));
                    all.add(bean);
                }
                // List.sort is stable, so platforms with the same initial keep the server's order;
                // "#" sorts before "A" because its character code is lower.
                all.sort((a, b) -> a.getSortLetters().compareTo(b.getSortLetters()));
                // Example: server order P1..P5 with a known location gives P1, P2, P3 under
                // recommend, then all five by initial, so those three appear twice.
                recommended.addAll(all);
                view.showPlatforms(recommended);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                control.hideLoading();
                ToastUtil.show(control.getContext(), msg);
            }
        }).call();
    }

    /** "A".."Z" from the name's first letter (its pinyin for a Chinese character), else "#". */
    static String initial(String name) {
        // A null or empty name becomes "#", which passes unchanged through the later steps.
        String latin = name == null || name.isEmpty() ? "#" : name.substring(0, 1);
        // android.icu.text.Transliterator exists only from API 29; on older devices a Chinese
        // first character stays as it is, fails the A-Z test and goes under "#".
        if (Build.VERSION.SDK_INT >= 29) {
            // Han-Latin turns a Han character into pinyin and Latin-ASCII strips accents, so
            // pinyin such as "bei" yields "B".
            latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(latin);
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale; an empty
        // transliteration also gives "#".
        String letter = latin.isEmpty() ? "#" : latin.substring(0, 1).toUpperCase(Locale.ROOT);
        return letter.matches("[A-Z]") ? letter : "#";
    }

    @Override
    public void selectplatform(int index, String platformcode) {
        Call<ResponseBody> call = BztApiCall.selectplatform(platformcode);
        if (call == null) {
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                view.onPlatformSelected(index);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                ToastUtil.show(control.getContext(), msg);
                // -1 tells the view that the selection failed, after the server's message has been
                // toasted.
                view.onPlatformSelected(-1);
            }
        }).call();
    }

    /** Tells the home tab (4097, mainmodule 1) to show the platform now in ejs_platformcode: its name and cards. */
    @Override
    public void getTabList() {
        Map<String, Object> data = new HashMap<>();
        data.put("mainmodule", 1);
        EventBus.getDefault().post(new MessageEvent(4097, data));
    }
}
