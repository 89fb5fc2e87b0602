package com.quaralia.ejs.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Page storage of the web container. An epth5 mini app (by appid) or a card gets a template
 * function that fills the platform's placeholders ({{portalguid}}, ...) into its parameters.
 */
public class StorageApi {
    private static final Map<String, Epth5PlatformParamTemplateFun> TEMPLATES = new HashMap<>();

    /** Fills placeholders into a parameter text. */
    public interface Epth5PlatformParamTemplateFun {
        String fn(String data);
    }

    public static void registerEpth5PlatformParamTemplateFun(String appid, Epth5PlatformParamTemplateFun fun) {
        TEMPLATES.put(appid, fun);
    }
}
