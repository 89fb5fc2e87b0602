/*
 * Stand-in for the video-meeting SDK's engine (com.hst.fsp), which no registry serves: it checks
 * what the app hands it, keeps the group it joined, and carries no audio or video.
 */
package com.hst.fsp;

import android.content.Context;
import android.text.TextUtils;

public class FspEngine {
    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARG = 1;

    private final Context context;
    private String groupId;
    private String userId;

    private FspEngine(Context context) {
        this.context = context;
    }

    /** An engine for the app id, key and server, or null when one is missing. */
    public static FspEngine create(Context context, String appId, String secretKey, String serverAddr) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(serverAddr)) {
            return null;
        }
        return new FspEngine(context.getApplicationContext());
    }

    /** Joins the meeting group as userId with the login token. */
    public int joinGroup(String token, String groupId, String userId) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId)) {
            return ERR_INVALID_ARG;
        }
        this.groupId = groupId;
        this.userId = userId;
        return ERR_OK;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }
}
