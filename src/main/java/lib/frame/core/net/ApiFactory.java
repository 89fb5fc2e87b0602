package lib.frame.core.net;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/** Makes a Retrofit service of the app's API under a base URL; its answers come on the main thread. */
public class ApiFactory {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The service, or null when the base URL is not a usable http(s) URL ending in "/". */
    public static <T> T create(String baseUrl, Class<T> service) {
        try {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callFactory(NetConfig.getCallFactory())
                    .callbackExecutor(MAIN::post)
                    .build()
                    .create(service);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
