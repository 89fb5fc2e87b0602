package com.frame.push.bridge;

import lib.frame.plugin.Action;

/** The push actions of "push.provider" and the method names that the pages and the app call them by. */
public abstract class BaseBridge implements Action {
    public static final String METHOD_REGISTER = "registerPush";
    public static final String METHOD_UNREGISTER = "unRegisterXG";
    public static final String METHOD_UNREGISTER_PUSH = "unRegisterPush";
    public static final String METHOD_SET_DEBUG = "setDebugMode";
}
