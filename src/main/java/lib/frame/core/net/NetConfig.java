package lib.frame.core.net;

import android.content.Context;

import okhttp3.Call;

/**
 * The network settings that every server call goes through: the Call.Factory that ApiFactory's
 * services use. The Application builds it once (Builder(context).callFactory(provider).build())
 * and hands it to init.
 */
public class NetConfig {
    /** Makes the Call.Factory for a config, e.g. an HttpCallFactory over a tuned OkHttpClient. */
    public interface CallFactoryProvider {
        Call.Factory create(NetConfig config);
    }

    private static NetConfig current;
    private final Context context;
    private final CallFactoryProvider provider;
    private Call.Factory callFactory;

    private NetConfig(Builder builder) {
        context = builder.context;
        provider = builder.provider;
    }

    public static void init(NetConfig config) {
        current = config;
    }

    public static NetConfig getInstance() {
        return current;
    }

    public Context getContext() {
        return context;
    }

    /** The configured factory; with none configured, a plain OkHttpClient with the registered interceptors. */
    public static synchronized Call.Factory getCallFactory() {
        if (current == null) {
            current = new Builder(null).build();
        }
        if (current.callFactory == null) {
            current.callFactory = current.provider != null ? current.provider.create(current)
                    : new HttpCallFactory(new okhttp3.OkHttpClient(), current);
        }
        return current.callFactory;
    }

    public static class Builder {
        private final Context context;
        private CallFactoryProvider provider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder callFactory(CallFactoryProvider provider) {
            this.provider = provider;
            return this;
        }

        public NetConfig build() {
            return new NetConfig(this);
        }
    }
}
