package lib.frame.app.bridge.handler;

import android.text.TextUtils;

import com.frame.base.net.AuthHeaderProvider;

import java.io.IOException;

import lib.frame.core.util.app.AppContext;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the app's requests: "Bearer <access_token>" of the saved token, or the default
 * authorization when there is no token and on the OAuth calls (token, refresh, cancel), which
 * authenticate the client. A request that already carries an Authorization header keeps it.
 */
public class AuthorizationInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(request.header("Authorization"))) {
            return chain.proceed(request);
        }
        AppContext context = AppContext.getInstance();
        String token = context.getToken().optString("access_token");
        String oauth = context.getOAuthBaseUrl();
        boolean isOAuth = !TextUtils.isEmpty(oauth) && request.url().toString().startsWith(oauth);
        String auth = TextUtils.isEmpty(token) || isOAuth ? AuthHeaderProvider.getDefaultAuthorization() : "Bearer " + token;
        return chain.proceed(request.newBuilder().header("Authorization", auth).build());
    }
}
