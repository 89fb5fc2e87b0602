package lib.frame.core.net.interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

/** The interceptors that HttpCallFactory puts on every request, in the order registered. */
public class HttpInterceptorRegistry {
    private static final List<Interceptor> INTERCEPTORS = new CopyOnWriteArrayList<>();

    public static void register(Interceptor interceptor) {
        INTERCEPTORS.add(interceptor);
    }

    public static List<Interceptor> getInterceptors() {
        return INTERCEPTORS;
    }
}
