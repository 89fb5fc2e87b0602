/*
 * Builds unexecuted Retrofit calls for the app's mcert backend and for the OAuth token refresh.
 * Most methods get an IBztApi service from ApiFactory against getDefalutBaseUrl(), sometimes
 * extended with a "user/", "common/" or "message/" segment. They pack their arguments, plus values
 * read from ConfigStore, AppContext or the device, into a JSON object and pass its text to the
 * matching interface method. refreshToken instead builds a form-field map and sends it to
 * getOAuthUrl(). Callers must execute or enqueue the returned Call themselves, and must handle a
 * null return when no service could be created.
 */
package com.quaralia.app.project.restapi;

import android.text.TextUtils;

import com.quaralia.sso.bean.SsoConfigBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.cert.bridge.EditTextUtil;
import lib.frame.core.app.AppHolder;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.net.ApiFactory;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.common.device.NetworkUtil;
import lib.frame.core.common.crypto.CryptoUtil;
import lib.frame.plugin.storage.secure.SecureStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * bzt 接口 apicall
 */

public class BztApiCall {

    /**
     * The "user/" segment plus the interface path "checkagreement" resolves to
     * <platform>mcert/app/user/checkagreement; the area code is read from configuration on each
     * call rather than cached.
     */
    public static Call<ResponseBody> checkAgreement(String type) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "user/", IBztApi.class);
        // A null service ends the method with null before any JSON is built; every builder in this
        // class follows this rule, so callers must null-check before executing.
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        jsonObject.addProperty("infotag", type);
        // The JSON text becomes the single form field params, e.g.
        // {"areacode":"<code>","infotag":"<type>"}.
        return api.checkAgreement(jsonObject.toString());
    }

    public static Call<ResponseBody> checkNeedVCode(String settype, String mobile) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("operatetype", settype);
        // The caller's operation type is sent under the key operatetype, the same key
        // sendSmsVCodeWithVerifyCode uses for its settype argument.
        jsonObject.addProperty("phone", mobile);
        return api.checkNeedVCode(jsonObject.toString());
    }

    public static Call<ResponseBody> checkVcode(String codetype, String code) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vcodetype", codetype);
        jsonObject.addProperty("vcode", code);
        return api.checkVcode(jsonObject.toString());
    }

    /**
     * Goes through the "common/" segment, not "user/" like checkAgreement, and adds infoversion to
     * the same areacode/infotag pair.
     */
    public static Call<ResponseBody> consentAgreement(String type, String version) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        jsonObject.addProperty("infotag", type);
        jsonObject.addProperty("infoversion", version);
        return api.consentAgreement(jsonObject.toString());
    }

    public static Call<ResponseBody> editPassWord(String type, String oldPwd, String newPwd) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "user/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("settype", type);
        // The login id is not a parameter; it is read from the user info currently held in
        // AppContext.
        jsonObject.addProperty("loginid", AppContext.getInstance().getUserInfo().optString("loginid"));
        jsonObject.addProperty("prepwd", oldPwd);
        jsonObject.addProperty("newpwd", newPwd);
        return api.editPassWord(jsonObject.toString());
    }

    public static Call<ResponseBody> genVerifyCode() {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        // An empty object is still serialized, so the params field carries {}; getPwdStatus sends
        // the same.
        return api.genVerifyCode(jsonObject.toString());
    }

    public static Call<ResponseBody> getCertCount(String platformcode) {
        // No segment is appended, so the interface path "cert/getcertcount" resolves directly
        // under mcert/app/.
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("platformcode", platformcode);
        return api.getCertCount(jsonObject.toString());
    }

    public static Call<ResponseBody> getCertlist() {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        // The status filter is fixed at "1" here and cannot be chosen by callers.
        jsonObject.addProperty("certstatus", "1");
        return api.getCertlist(jsonObject.toString());
    }

    public static Call<ResponseBody> getHelpInfo(String type, String tag) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("tag", tag);
        return api.getHelpInfo(jsonObject.toString());
    }

    public static Call<ResponseBody> getMainpageInfo() {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        // Unlike getCertCount and selectplatform, the platform code comes from configuration, not
        // from an argument.
        jsonObject.addProperty("platformcode", ConfigStore.getConfigValue("ejs_platformcode"));
        return api.getMainpageInfo(jsonObject.toString());
    }

    public static Call<ResponseBody> getPwdStatus() {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "user/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        return api.getPwdStatus(jsonObject.toString());
    }

    public static Call<ResponseBody> getTabInfo(String adcode) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        // The single code is wrapped in a one-element array, so "A1" is sent as {"adcode":["A1"]}.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(adcode);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("adcode", jsonArray);
        return api.getTabInfo(jsonObject.toString());
    }

    public static Call<ResponseBody> getUndealMessageNum() {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "message/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        // The device id is derived from the application context by NetworkUtil; getUserInfo sends
        // the same value under the same key.
        jsonObject.addProperty("devicenumber", NetworkUtil.getDeviceId(AppHolder.getApplication()));
        return api.getUndealMessageNum(jsonObject.toString());
    }

    public static Call<ResponseBody> getUserInfo() {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("devicenumber", NetworkUtil.getDeviceId(AppHolder.getApplication()));
        return api.getUserInfo(jsonObject.toString());
    }

    public static Call<ResponseBody> getnearestplatforms(double entlongitude, double entlatitude, int limit) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        // Gson stores these as JSON numbers, not strings, e.g.
        // {"areacode":"…","longitude":120.1,"latitude":30.2,"limit":5}.
        jsonObject.addProperty("longitude", entlongitude);
        jsonObject.addProperty("latitude", entlatitude);
        jsonObject.addProperty("limit", limit);
        return api.getnearestplatforms(jsonObject.toString());
    }

    public static Call<ResponseBody> getplatform(double longitude, double latitude) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        jsonObject.addProperty("longitude", longitude);
        jsonObject.addProperty("latitude", latitude);
        return api.getplatform(jsonObject.toString());
    }

    /**
     * Returns null without a config bean because client_secret is always taken from it.
     */
    public static Call<ResponseBody> refreshToken(SsoConfigBean ssoConfigBean, Map<String, String> map) {
        if (ssoConfigBean == null)
            return null;
        IBztApi api = ApiFactory.create(getOAuthUrl(), IBztApi.class);
        if (api == null)
            return null;
        Map<String, String> params = new HashMap<>();
        // When ejs_isByt is "1", client id and refresh token come from the ejs_subInfo JSON;
        // otherwise from the SSO bean and the token info in AppContext.
        if (TextUtils.equals(ConfigStore.getConfigValue("ejs_isByt"), "1")) {
            String subInfo = ConfigStore.getConfigValue("ejs_subInfo");// 动态获取clienId refreshToken 逻辑
            if (!TextUtils.isEmpty(subInfo)) {
                // Gson's parse throws on malformed text, and getAsJsonObject throws if the value
                // is not a JSON object, so ejs_subInfo must hold an object.
                JsonObject subInfoObj = new JsonParser().parse(subInfo)
                        .getAsJsonObject();
                // Only the presence of the refreshToken key is checked; the token value itself is
                // read from SecureStore, not from ejs_subInfo.
                if (subInfoObj.has("refreshToken")) {
                    params.put("refresh_token", SecureStore.getString("refreshToken"));
                }
                // The key is looked up exactly as "clienId"; if it or refreshToken is absent, the
                // matching form field is simply left out.
                if (subInfoObj.has("clienId")) {
                    params.put("client_id", subInfoObj.get("clienId")
                            .getAsString());
                }
            }
        } else {
            params.put("client_id", ssoConfigBean.oauthclientid);
            params.put("refresh_token",
                    AppContext.getInstance().getTokenInfo().optString("refresh_token"));
        }
        // client_secret and grant_type are added whichever source supplied the client id and
        // token.
        params.put("client_secret", ssoConfigBean.oauthclientsecret);
        params.put("grant_type", "refresh_token");
        // Caller entries are merged last, so they overwrite defaults with the same key, e.g.
        // {"grant_type":"x"} replaces "refresh_token".
        if (map != null && !map.isEmpty()) {
            params.putAll(map);
        }
        Map<String, String> paramsMap = new HashMap<>();
        // With encryption on, the whole map is turned into JSON, encrypted with the AppContext key
        // and sent as one params field; otherwise every entry goes out as its own form field.
        if (EditTextUtil.isEncryptEnabled()) {
            paramsMap.put("params", CryptoUtil.encrypt(new Gson().toJson(params),
                    AppContext.getInstance().getEncryptKey()));
        } else {
            paramsMap.putAll(params);
        }

        // This is the only call built against the OAuth base URL, and the map is sent through
        // @FieldMap rather than as a JSON string.
        return api.refreshToken(paramsMap);
    }

    public static Call<ResponseBody> selectplatform(String platformcode) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("platformcode", platformcode);
        return api.selectplatform(jsonObject.toString());
    }

    public static Call<ResponseBody> sendSmsVCodeWithVerifyCode(String vcodeid, String verifycode, String settype, String type, String mobilenumber) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vcodeid", vcodeid);
        jsonObject.addProperty("verifyCode", verifycode);
        jsonObject.addProperty("operatetype", settype);
        jsonObject.addProperty("mobile", mobilenumber);
        // The same number is sent under both mobile and phone, alongside the operation type and
        // the image-code pair from genVerifyCode.
        jsonObject.addProperty("phone", mobilenumber);
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        // The autotest flag is taken from configuration on each call; sendsmsvcode sends it too.
        jsonObject.addProperty("autotest", ConfigStore.getConfigValue("ejs_autotest"));
        jsonObject.addProperty("vcodetype", type);
        return api.sendSmsVCodeWithVerifyCode(jsonObject.toString());
    }

    /**
     * A shorter variant of sendSmsVCodeWithVerifyCode: no image code, operation type or phone key,
     * only vcodetype, mobile, areacode and autotest.
     */
    public static Call<ResponseBody> sendsmsvcode(String type, String mobilenumber) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vcodetype", type);
        jsonObject.addProperty("mobile", mobilenumber);
        jsonObject.addProperty("areacode", ConfigStore.getConfigValue("ejs_areacode"));
        jsonObject.addProperty("autotest", ConfigStore.getConfigValue("ejs_autotest"));
        return api.sendSmsvcode(jsonObject.toString());
    }

    public static Call<ResponseBody> upLoadLog(File file) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl() + "common/", IBztApi.class);
        if (api == null)
            return null;
        // The file is typed application/zip regardless of its contents and sent as the multipart
        // part "log", keeping its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/zip"), file);
        return api.upLoadLog(MultipartBody.Part.createFormData("log", file.getName(), requestBody));
    }

    public static Call<ResponseBody> updateDeviceNum(String devicenumber) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        // The username field carries the cached displayname, not the login id, and the channel id
        // comes from EditTextUtil.
        jsonObject.addProperty("username", AppContext.getInstance().getUserInfo().optString("displayname"));
        jsonObject.addProperty("channelid", EditTextUtil.getChannelId());
        jsonObject.addProperty("devicenumber", devicenumber);
        return api.updateDeviceNum(jsonObject.toString());
    }

    /** Makes one of the user's OUs the current one; the answer is the user info. */
    public static Call<ResponseBody> switchOu(String ouguid) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ouguid", ouguid);
        return api.switchOu(jsonObject.toString());
    }

    /** type "my" or "public": the group sections (title, groups). */
    public static Call<ResponseBody> getGroupList(String type) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        return api.getGroupList(jsonObject.toString());
    }

    public static Call<ResponseBody> joinGroup(String groupguid) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupguid", groupguid);
        return api.joinGroup(jsonObject.toString());
    }

    public static Call<ResponseBody> quitGroup(String groupguid) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupguid", groupguid);
        return api.quitGroup(jsonObject.toString());
    }

    public static Call<ResponseBody> createGroup(String groupname) {
        IBztApi api = ApiFactory.create(getDefalutBaseUrl(), IBztApi.class);
        if (api == null)
            return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupname", groupname);
        return api.createGroup(jsonObject.toString());
    }

    /**
     * Retrofit needs a base URL ending in "/"; with platform URL "X/" the result is
     * "X/mcert/app/", and callers append segments such as "user/" to it.
     */
    public static String getDefalutBaseUrl() {
        String url = AppContext.getInstance().getPlatformUrl() + "mcert/app/";
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    /**
     * The slash is ensured before the suffix, so an OAuth base "X" yields "X/mobilelogin/", the
     * base for refreshToken.
     */
    public static String getOAuthUrl() {
        String url = AppContext.getInstance().getOAuthBaseUrl();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url + "mobilelogin/";
    }


}
