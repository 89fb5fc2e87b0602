package frame.mobile.app.model;

import lib.frame.core.net.ResponseCallback;

/** The data the start needs. */
public interface InitModel {
    /** The app's settings, answered with all of them as one JsonObject. */
    void getAppConfig(ResponseCallback<Object> callback);
}
