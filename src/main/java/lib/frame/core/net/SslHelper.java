/*
 * Supplies the TLS pieces for an OkHttpClient: socket factories whose SSLContext trusts through
 * one shared SystemTrustManager, that same trust manager, and the platform's default hostname
 * verifier.
 */
package lib.frame.core.net;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.support.security.SystemTrustManager;

/** TLS settings of the app's OkHttpClient: SystemTrustManager (which checks with the system's trust store) and the default host check. */
public class SslHelper {
    /**
     * One instance backs every socket factory made here and getTrustManager, so a client given
     * both uses the same trust checks.
     */
    private static final SystemTrustManager TRUST_MANAGER = new SystemTrustManager();

    public static SystemTrustManager getTrustManager() {
        return TRUST_MANAGER;
    }

    public static SSLSocketFactory getSocketFactory() {
        try {
            // A new context on each call; null key managers offer no client certificate, and a
            // null SecureRandom takes the default source.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{TRUST_MANAGER}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Turned unchecked, so callers get an exception rather than a null factory.
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
