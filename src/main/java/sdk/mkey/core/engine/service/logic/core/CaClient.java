/*
 * Sends one JSON request to the certificate authority and returns its parsed answer, turning every
 * failure into a SoftKey.KeyError. The URL is the registry's CA base plus the operation, with a
 * slash added only when the base lacks one: a base ending in "api" and operation "initialize" give
 * "api/initialize". A non-zero answer code is thrown with the server's own code and message.
 * Transport and parse failures become SAR_FAIL carrying the exception's message.
 */
package sdk.mkey.core.engine.service.logic.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lib.cert.sdk.core.constant.ResultCode;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;

/**
 * Calls the certificate authority: a JSON object POSTed to caUrl + operation; the answer is a JSON
 * object with "code" (0 on success) and "msg".
 */
public class CaClient {

    public static JsonObject call(String operation, JsonObject request) {
        String base = ConfigRegistry.getCaUrl();
        if (base == null || base.isEmpty()) {
            // Without a configured base no connection is attempted, and the caller gets
            // SAR_NOTINITIALIZEERR.
            throw new SoftKey.KeyError(ResultCode.SAR_NOTINITIALIZEERR.value(), "未设置CA地址");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base.endsWith("/") ? base + operation : base + "/" + operation).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer;
            // For a status of 400 or more the error stream is read, so a JSON error body from the
            // server is still parsed.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                answer = JsonParser.parseString(read(in)).getAsJsonObject();
            }
            // If "code" is absent, get returns null and the call throws, which the generic catch
            // below turns into SAR_FAIL.
            if (answer.get("code").getAsInt() != 0) {
                throw new SoftKey.KeyError(answer.get("code").getAsInt(), answer.get("msg").getAsString());
            }
            return answer;
        } catch (SoftKey.KeyError e) {
            throw e;
        } catch (Exception e) {
            throw new SoftKey.KeyError(ResultCode.SAR_FAIL.value(), "CA通讯失败: " + e.getMessage());
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns 0 or -1 and decodes the whole body as UTF-8 once, so multi-byte
        // characters are never split across buffers.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
