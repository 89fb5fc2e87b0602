/*
 * Runs an MQTT client for the meeting pages. Each start command builds a client from the intent
 * extras, on its own thread, replacing any earlier client. Every arriving message is posted to
 * EventBus with the topic and the payload text. connect and disconnect are synchronized on the
 * service, so a new connect and a disconnect never run at the same time.
 */
package com.quaralia.app.project.bjm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import lib.frame.core.event.MessageEvent;

/**
 * A push service of the meeting pages: it signs in to the MQTT broker at the extra "uri" with
 * "username" and "pwd", subscribes to "topic", and posts each message to EventBus as
 * MessageEvent(MQTT_MESSAGE, {topic, message}). Stopping the service disconnects.
 */
public abstract class MqttClientService extends Service {
    /**
     * Receivers compare a MessageEvent's type with this value to pick out MQTT messages.
     */
    public static final int MQTT_MESSAGE = 0x220101;
    /**
     * At most one client at a time. Each connect disconnects and replaces the one before it.
     */
    private MqttClient client;

    /**
     * The extra names set here are the names onStartCommand reads, so subclasses should build
     * their start intent with this method.
     */
    protected static Intent intent(Context context, Class<?> service, String topic, String clientId, String uri, String username, String pwd) {
        return new Intent(context, service).putExtra("topic", topic).putExtra("clientId", clientId)
                .putExtra("uri", uri).putExtra("username", username).putExtra("pwd", pwd);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The Paho MqttClient connects and subscribes synchronously, so the work runs off the
            // main thread.
            new Thread(() -> connect(intent.getStringExtra("uri"), intent.getStringExtra("clientId"), intent.getStringExtra("username"),
                    intent.getStringExtra("pwd"), intent.getStringExtra("topic"))).start();
        }
        // A service killed by the system is not restarted, so no stale connection is rebuilt.
        return START_NOT_STICKY;
    }

    private synchronized void connect(String uri, String clientId, String username, String pwd, String topic) {
        // The earlier client, if connected, is disconnected first, so a second start command
        // switches connections rather than adding one.
        disconnect();
        try {
            // MemoryPersistence keeps in-flight message state only in memory.
            client = new MqttClient(uri, clientId, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String t, MqttMessage message) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("topic", t);
                    // The payload bytes are decoded with the platform's default charset.
                    data.put("message", new String(message.getPayload()));
                    EventBus.getDefault().post(new MessageEvent(MQTT_MESSAGE, data));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(username);
            options.setPassword(pwd.toCharArray());
            // After a lost connection the Paho client reconnects by itself, so connectionLost has
            // nothing to do.
            options.setAutomaticReconnect(true);
            client.connect(options);
            // QoS 1 gives at-least-once delivery, so a receiver can get the same message twice.
            client.subscribe(topic, 1);
        } catch (MqttException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private synchronized void disconnect() {
        try {
            // Disconnect is called only on a connected client, and the field becomes null in every
            // case.
            if (client != null && client.isConnected()) {
                client.disconnect();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        client = null;
    }

    @Override
    public void onDestroy() {
        // Disconnecting can block, so it runs on its own thread and onDestroy returns without
        // waiting.
        new Thread(this::disconnect).start();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding gives no interface.
        return null;
    }
}
