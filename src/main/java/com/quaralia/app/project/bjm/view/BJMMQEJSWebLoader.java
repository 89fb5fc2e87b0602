package com.quaralia.app.project.bjm.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaralia.app.project.bjm.service.MqttClientService;
import com.quaralia.ejs.view.EJSWebLoader;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.frame.core.event.MessageEvent;

/**
 * The meeting-room page of one bid section (extra "biaoduanguid"): the web container with a live
 * player over the page (shown, hidden and stopped by the page), and the MQTT messages
 * passed to the page as the event OnMqttMessage {topic, message}.
 */
public class BJMMQEJSWebLoader extends EJSWebLoader {
    private SuperPlayerView player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new SuperPlayerView(this);
        player.setVisibility(View.GONE);
        ((ViewGroup) webView.getParent()).addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().widthPixels * 9 / 16));
        EventBus.getDefault().register(this);
    }

    public String getRowguid() {
        return getIntent().getStringExtra("biaoduanguid");
    }

    public void showPlayer() {
        player.setVisibility(View.VISIBLE);
        player.start();
    }

    public void hidePlayer() {
        player.setVisibility(View.GONE);
    }

    public void stopPlay() {
        player.stop();
    }

    public SuperPlayerView getPlayer() {
        return player;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessage(MessageEvent event) {
        if (event.type == MqttClientService.MQTT_MESSAGE) {
            webView.fireEvent("OnMqttMessage", event.params);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
