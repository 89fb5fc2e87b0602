package com.quaralia.app.project.bjm.service;

import android.content.Context;
import android.content.Intent;

/** The home page's messages: the project's topic (projectguid), signed in as the user. */
public class MqttService extends MqttClientService {
    public static void start(Context context, String projectguid, String itemguid, String iuserguid, String iusername,
                             String uri, String username, String pwd) {
        context.startService(intent(context, MqttService.class, projectguid, iuserguid + "_" + iusername + "_" + itemguid, uri, username, pwd));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, MqttService.class));
    }
}
