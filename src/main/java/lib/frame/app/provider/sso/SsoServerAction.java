package lib.frame.app.provider.sso;

import app.token.TokenRefreshBridge;

/** "serverOperation" of "sso.provider": refreshToken and cancelToken (TokenRefreshBridge). */
public class SsoServerAction extends TokenRefreshBridge {
}
