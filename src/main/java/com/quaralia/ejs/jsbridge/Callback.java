/*
 * Every apply method goes through send(), which builds the answer object and passes the page
 * function's name and an argument text of the quoted callbackId plus the answer to the web view's
 * callPage.
 */
package com.quaralia.ejs.jsbridge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaralia.ejs.view.webview.EJSWebView;

import org.json.JSONObject;

import java.util.Map;

/**
 * The answer to one call of a page: the page's function ejsBridgeCallback(callbackId, result)
 * gets {"code": 1 (success) or 0 (failure) or the code given, "msg": text, "result": data}.
 */
public class Callback {
    private final EJSWebView webView;
    private final String callbackId;

    public Callback(EJSWebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void applySuccess() {
        send(1, "", null);
    }

    public void applySuccess(JsonObject result) {
        send(1, "", result);
    }

    public void applySuccess(JSONObject result) {
        // The org.json object is turned into a Gson tree by printing it and parsing the text
        // again.
        send(1, "", result == null ? null : JsonParser.parseString(result.toString()));
    }

    public void applyFail(String msg) {
        send(0, msg, null);
    }

    public void apply(int code, String msg, Map<String, ?> result) {
        // The map is converted to a Gson tree by a new Gson on each call; values follow Gson's
        // default serialization.
        send(code, msg, result == null ? null : new Gson().toJsonTree(result));
    }

    private void send(int code, String msg, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        // msg is always present, as "" when null, while result is left out entirely when it is
        // null.
        answer.addProperty("msg", msg == null ? "" : msg);
        if (result != null) {
            answer.add("result", result);
        }
        // e.g. callbackId "cb1" with applySuccess() gives the argument text
        // "cb1",{"code":1,"msg":""}; quote() escapes the id into a JavaScript string literal.
        webView.callPage("ejsBridgeCallback", JSONObject.quote(callbackId) + "," + answer);
    }
}
