package lib.frame.core.net;

import lib.frame.core.net.interceptor.HttpInterceptorRegistry;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The Call.Factory of the app's services: each call runs on the given client with the
 * interceptors registered in HttpInterceptorRegistry at the time of the call.
 */
public class HttpCallFactory implements Call.Factory {
    private final OkHttpClient client;
    private final NetConfig config;

    public HttpCallFactory(OkHttpClient client, NetConfig config) {
        this.client = client;
        this.config = config;
    }

    public NetConfig getConfig() {
        return config;
    }

    @Override
    public Call newCall(Request request) {
        OkHttpClient.Builder builder = client.newBuilder();
        for (Interceptor interceptor : HttpInterceptorRegistry.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        return builder.build().newCall(request);
    }
}
