/*
 * Starts and stops the MQTT client service for one item: the item guid goes to intent as the
 * topic, together with the connection uri and credentials.
 */
package com.quaralia.app.project.bjm.service;

import android.content.Context;
import android.content.Intent;

/** One item's messages: the item's topic (itemguid), signed in as the user. */
public class MqttDetailService extends MqttClientService {
    public static void start(Context context, String itemguid, String iuserguid, String iusername,
                             String uri, String username, String pwd) {
        // The second string joins the user guid, user name and item guid with underscores, e.g.
        // "u1_name_i9".
        context.startService(intent(context, MqttDetailService.class, itemguid, iuserguid + "_" + iusername + "_" + itemguid, uri, username, pwd));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, MqttDetailService.class));
    }
}
