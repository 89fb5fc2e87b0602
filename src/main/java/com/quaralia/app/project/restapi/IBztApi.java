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
    /**
     * Paths have no leading "/", so Retrofit resolves them under the base URL's path. A leading
     * slash would replace "mcert/app/" and any suffix. All methods except refreshToken and
     * upLoadLog post one form field named "params" holding JSON text.
     */
    @POST("checkagreement")
    @FormUrlEncoded
    Call<ResponseBody> checkAgreement(@Field("params") String str);

    @POST("checkneedvcode")
    @FormUrlEncoded
    Call<ResponseBody> checkNeedVCode(@Field("params") String str);

    @POST("checkvcode")
    @FormUrlEncoded
    Call<ResponseBody> checkVcode(@Field("params") String str);

    @POST("consentagreement")
    @FormUrlEncoded
    Call<ResponseBody> consentAgreement(@Field("params") String str);

    @POST("modifypwd")
    @FormUrlEncoded
    Call<ResponseBody> editPassWord(@Field("params") String str);

    @POST("genverifycode")
    @FormUrlEncoded
    Call<ResponseBody> genVerifyCode(@Field("params") String str);

    @POST("cert/getcertcount")
    @FormUrlEncoded
    Call<ResponseBody> getCertCount(@Field("params") String str);

    @POST("page/certlist")
    @FormUrlEncoded
    Call<ResponseBody> getCertlist(@Field("params") String str);

    @POST("gethelpinfo")
    @FormUrlEncoded
    Call<ResponseBody> getHelpInfo(@Field("params") String str);

    @POST("user/mainpage")
    @FormUrlEncoded
    Call<ResponseBody> getMainpageInfo(@Field("params") String str);

    @POST("getpwdstatus")
    @FormUrlEncoded
    Call<ResponseBody> getPwdStatus(@Field("params") String str);

    @POST("getadinfo")
    @FormUrlEncoded
    Call<ResponseBody> getTabInfo(@Field("params") String str);

    @POST("getundealmessagenum")
    @FormUrlEncoded
    Call<ResponseBody> getUndealMessageNum(@Field("params") String str);

    @POST("getuserinfo_guid_v7")
    @FormUrlEncoded
    Call<ResponseBody> getUserInfo(@Field("params") String str);

    @POST("platform/getnearestplatforms")
    @FormUrlEncoded
    Call<ResponseBody> getnearestplatforms(@Field("params") String str);

    @POST("platform/getplatform")
    @FormUrlEncoded
    Call<ResponseBody> getplatform(@Field("params") String str);

    /**
     * FieldMap posts each map entry as its own form field. Under encryption the map holds only
     * "params".
     */
    @POST("refreshtoken")
    @FormUrlEncoded
    Call<ResponseBody> refreshToken(@FieldMap Map<String, String> map);

    @POST("platform/selectplatform")
    @FormUrlEncoded
    Call<ResponseBody> selectplatform(@Field("params") String str);

    @POST("sendsmsvcodewithverifycode")
    @FormUrlEncoded
    Call<ResponseBody> sendSmsVCodeWithVerifyCode(@Field("params") String str);

    @POST("sendsmsvcode")
    @FormUrlEncoded
    Call<ResponseBody> sendSmsvcode(@Field("params") String str);

    /**
     * This method is multipart rather than form-encoded. Retrofit allows only one encoding
     * annotation per method, so FormUrlEncoded cannot be added here.
     */
    @POST("uploadlog")
    @Multipart
    Call<ResponseBody> upLoadLog(@Part MultipartBody.Part part);

    @POST("updateiosdevicenum_v7")
    @FormUrlEncoded
    Call<ResponseBody> updateDeviceNum(@Field("params") String str);

    @POST("user/switchou")
    @FormUrlEncoded
    Call<ResponseBody> switchOu(@Field("params") String str);

    @POST("group/getgrouplist")
    @FormUrlEncoded
    Call<ResponseBody> getGroupList(@Field("params") String str);

    @POST("group/joingroup")
    @FormUrlEncoded
    Call<ResponseBody> joinGroup(@Field("params") String str);

    @POST("group/quitgroup")
    @FormUrlEncoded
    Call<ResponseBody> quitGroup(@Field("params") String str);

    @POST("group/creategroup")
    @FormUrlEncoded
    Call<ResponseBody> createGroup(@Field("params") String str);
}
