package lib.frame.core.net;

import com.google.gson.JsonObject;

/** The answer of a request: its data, or an error code with its text and any data that came with it. */
public abstract class ResponseCallback<T> {
    public abstract void onResponse(T data);

    public abstract void onFailure(int errorCode, String errorText, JsonObject data);
}
