/*
 * Declares the POST endpoints that BztApiCall binds to its chosen base URLs. All but two methods
 * send one form-encoded field named params holding JSON text. refreshToken sends a form field map,
 * and upLoadLog sends one multipart part. Paths are relative, so each final URL depends on the
 * base URL the caller passes to ApiFactory.
 */
package com.quaralia.app.project.restapi;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * bzt 接口控制层
 */

public interface IBztApi {
    @POST("checkagreement")
    @FormUrlEncoded
    Call<ResponseBody> checkAgreement(@Field("params") String params);

    @POST("checkneedvcode")
    @FormUrlEncoded
    Call<ResponseBody> checkNeedVCode(@Field("params") String params);

    @POST("checkvcode")
    @FormUrlEncoded
    Call<ResponseBody> checkVcode(@Field("params") String params);

    @POST("consentagreement")
    @FormUrlEncoded
    Call<ResponseBody> consentAgreement(@Field("params") String params);

    /**
     * Built under the "user/" segment by editPassWord, so the final path ends in user/modifypwd.
     */
    @POST("modifypwd")
    @FormUrlEncoded
    Call<ResponseBody> editPassWord(@Field("params") String params);

    @POST("genverifycode")
    @FormUrlEncoded
    Call<ResponseBody> genVerifyCode(@Field("params") String params);

    /**
     * A path without a leading slash is appended to the full base including mcert/app/; a leading
     * slash would make Retrofit resolve it from the host root.
     */
    @POST("cert/getcertcount")
    @FormUrlEncoded
    Call<ResponseBody> getCertCount(@Field("params") String params);

    @POST("page/certlist")
    @FormUrlEncoded
    Call<ResponseBody> getCertlist(@Field("params") String params);

    @POST("gethelpinfo")
    @FormUrlEncoded
    Call<ResponseBody> getHelpInfo(@Field("params") String params);

    /**
     * BztApiCall binds this to the root base, so it resolves to mcert/app/user/mainpage without
     * the "user/" segment.
     */
    @POST("user/mainpage")
    @FormUrlEncoded
    Call<ResponseBody> getMainpageInfo(@Field("params") String params);

    @POST("getpwdstatus")
    @FormUrlEncoded
    Call<ResponseBody> getPwdStatus(@Field("params") String params);

    @POST("getadinfo")
    @FormUrlEncoded
    Call<ResponseBody> getTabInfo(@Field("params") String params);

    /**
     * Only this endpoint is reached through the "message/" segment.
     */
    @POST("getundealmessagenum")
    @FormUrlEncoded
    Call<ResponseBody> getUndealMessageNum(@Field("params") String params);

    @POST("getuserinfo_guid_v7")
    @FormUrlEncoded
    Call<ResponseBody> getUserInfo(@Field("params") String params);

    @POST("platform/getnearestplatforms")
    @FormUrlEncoded
    Call<ResponseBody> getnearestplatforms(@Field("params") String params);

    @POST("platform/getplatform")
    @FormUrlEncoded
    Call<ResponseBody> getplatform(@Field("params") String params);

    /**
     * Each map entry becomes its own form field, so the body is either plain OAuth fields or a
     * single encrypted params entry, depending on what BztApiCall built.
     */
    @POST("refreshtoken")
    @FormUrlEncoded
    Call<ResponseBody> refreshToken(@FieldMap Map<String, String> map);

    @POST("platform/selectplatform")
    @FormUrlEncoded
    Call<ResponseBody> selectplatform(@Field("params") String params);

    @POST("sendsmsvcodewithverifycode")
    @FormUrlEncoded
    Call<ResponseBody> sendSmsVCodeWithVerifyCode(@Field("params") String params);

    @POST("sendsmsvcode")
    @FormUrlEncoded
    Call<ResponseBody> sendSmsvcode(@Field("params") String params);

    /**
     * Multipart requests take parts instead of fields; the part supplies its own name "log" and
     * the file name.
     */
    @POST("uploadlog")
    @Multipart
    Call<ResponseBody> upLoadLog(@Part MultipartBody.Part part);

    @POST("updateiosdevicenum_v7")
    @FormUrlEncoded
    Call<ResponseBody> updateDeviceNum(@Field("params") String params);

    /**
     * The response to this call is the user info after the switch.
     */
    @POST("user/switchou")
    @FormUrlEncoded
    Call<ResponseBody> switchOu(@Field("params") String params);

    @POST("group/getgrouplist")
    @FormUrlEncoded
    Call<ResponseBody> getGroupList(@Field("params") String params);

    @POST("group/joingroup")
    @FormUrlEncoded
    Call<ResponseBody> joinGroup(@Field("params") String params);

    @POST("group/quitgroup")
    @FormUrlEncoded
    Call<ResponseBody> quitGroup(@Field("params") String params);

    @POST("group/creategroup")
    @FormUrlEncoded
    Call<ResponseBody> createGroup(@Field("params") String params);
}
