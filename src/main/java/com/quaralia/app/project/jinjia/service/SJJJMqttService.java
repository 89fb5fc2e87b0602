/*
 * Starts and stops the MQTT client service for a bid section, passing its biaodiguid as the topic.
 */
package com.quaralia.app.project.jinjia.service;

import android.content.Context;
import android.content.Intent;

import com.quaralia.app.project.bjm.service.MqttClientService;

/** The bid section's messages (topic biaodiguid). */
public class SJJJMqttService extends MqttClientService {
    public static void start(Context context, String biaodiguid, String uri, String username, String pwd) {
        // The second string is the biaodiguid with a "jj_" prefix, so "b7" gives "jj_b7".
        context.startService(intent(context, SJJJMqttService.class, biaodiguid, "jj_" + biaodiguid, uri, username, pwd));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, SJJJMqttService.class));
    }
}
