/*
 * call() enqueues the Retrofit call, and its response handler chooses between three paths: a token
 * refresh with a retry, the raw callback, or deliver(). deliver() parses the envelope, and
 * convert() picks the target type from the callback's class. The call field and the retried flag
 * are shared across the retry: refreshAndRetry swaps in a clone and runs call() again, and that
 * second pass sees retried already true. Construct the request, optionally call
 * setAutoRefreshToken, then call call().
 */
package com.quaralia.core.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.token.TokenManager;
import lib.frame.core.net.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one API call. With a ResponseCallback<T> it unwraps the server's envelope
 * {"status":{"code","text"},"custom"}: code 1 or 200 gives onResponse(custom as T: JsonObject, or
 * a bean through Gson), anything else onFailure(code, text, custom). With a retrofit2.Callback the
 * raw response is handed on. On HTTP 401 with setAutoRefreshToken(true) (the default) the token
 * is refreshed once and the call retried.
 */
public class SimpleRequest<T> {
    private static final Gson GSON = new Gson();
    /**
     * Not final because refreshAndRetry replaces it with a clone; a Retrofit Call that has already
     * been executed cannot be enqueued again.
     */
    private Call<ResponseBody> call;
    private final ResponseCallback<T> callback;
    private final Callback<ResponseBody> rawCallback;
    private boolean autoRefreshToken = true;
    /**
     * Set before the refresh starts and never cleared, so one SimpleRequest refreshes at most
     * once; a second 401 from the retried call goes straight to delivery.
     */
    private boolean retried;

    /**
     * Each constructor sets one callback and leaves the other null; the branches below test
     * rawCallback first.
     */
    public SimpleRequest(Call<ResponseBody> call, ResponseCallback<T> callback) {
        this.call = call;
        this.callback = callback;
        this.rawCallback = null;
    }

    public SimpleRequest(Call<ResponseBody> call, Callback<ResponseBody> rawCallback) {
        this.call = call;
        this.callback = null;
        this.rawCallback = rawCallback;
    }

    public SimpleRequest<T> setAutoRefreshToken(boolean autoRefreshToken) {
        this.autoRefreshToken = autoRefreshToken;
        return this;
    }

    public void call() {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                // This check runs before either callback is chosen, so raw callers also get the
                // refresh and retry.
                if (response.code() == 401 && autoRefreshToken && !retried) {
                    retried = true;
                    refreshAndRetry(response);
                } else if (rawCallback != null) {
                    rawCallback.onResponse(c, response);
                } else {
                    deliver(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                if (rawCallback != null) {
                    rawCallback.onFailure(c, t);
                } else if (callback != null) {
                    // A transport failure is reported as code 0; a null exception message arrives
                    // as the text "null".
                    callback.onFailure(0, String.valueOf(t.getMessage()), null);
                }
            }
        });
    }

    /** Refreshes the token, then sends the same request again; a refused refresh ends the call with 401. */
    private void refreshAndRetry(final Response<ResponseBody> response) {
        TokenManager.getInstance().refreshToken(true, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject token) {
                // The retry uses the same request through a fresh clone and passes through the
                // same handler, now with retried true.
                call = call.clone();
                call();
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                if (rawCallback != null) {
                    // The refresh was refused, so the original 401 response is handed on; the call
                    // field has not been replaced at this point.
                    rawCallback.onResponse(call, response);
                } else {
                    deliver(response);
                }
            }
        });
    }

    private void deliver(Response<ResponseBody> response) {
        if (callback == null) {
            return;
        }
        int code = response.code();
        String text = response.message();
        JsonObject custom = null;
        try {
            // A non-2xx response has its error body parsed, so the server's status text can
            // replace the HTTP message, but the code stays the HTTP code; e.g. HTTP 500 with
            // {"status":{"text":"busy"}} gives onFailure(500, "busy", null).
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            JsonObject envelope = JsonParser.parseString(body.string()).getAsJsonObject();
            JsonObject status = envelope.getAsJsonObject("status");
            JsonElement data = envelope.get("custom");
            // custom reaches onFailure only when it is an object; convert() still receives the raw
            // element, array or primitive.
            custom = data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
            if (status.has("text") && !status.get("text").isJsonNull()) {
                text = status.get("text").getAsString();
            }
            if (response.isSuccessful()) {
                code = status.get("code").getAsInt();
                // e.g. HTTP 200 with status code 200 gives onResponse; the same response with
                // status code 0 gives onFailure(0, text, custom).
                if (code == 1 || code == 200) {
                    callback.onResponse(convert(data));
                    return;
                }
            }
        } catch (Exception e) {
            // On a successful response, a missing or malformed part of the envelope becomes code
            // -1 with the exception message; custom may already be filled if the failure came
            // after it was read.
            if (response.isSuccessful()) {
                code = -1;
                text = String.valueOf(e.getMessage());
            }
        }
        callback.onFailure(code, text, custom);
    }

    @SuppressWarnings("unchecked")
    private T convert(JsonElement data) {
        Type type = JsonObject.class;
        // When the callback's class has a parameterized superclass, its first type argument is the
        // target, e.g. UserBean for an anonymous subclass typed with UserBean; otherwise type
        // stays JsonObject.
        Type superType = callback.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        if (data == null || data.isJsonNull()) {
            return null;
        }
        // A type variable or wildcard is neither a Class nor a ParameterizedType, so the element
        // is returned unconverted.
        if (type == JsonObject.class || type == JsonElement.class || type == Object.class || !(type instanceof Class || type instanceof ParameterizedType)) {
            return (T) data;
        }
        return GSON.fromJson(data, type);
    }
}
