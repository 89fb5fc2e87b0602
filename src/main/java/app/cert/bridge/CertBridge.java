/*
 * Bridges calls from a web page in an EJSWebView to a certificate SDK. Each public method reads
 * its inputs from the page's JSON params, calls one of the SDK objects held statically in
 * CertSession, and reports back through the page's Callback. initCertOper, initSignature and
 * initAsymmetricCipher store the instances in CertSession.certOper, signer and cipher that the
 * later application, signing, decryption and export methods read, so the matching init call must
 * succeed first. start picks one init call from the parameters. Certificate applications,
 * renewals, saves and CSR generation hand the callback to MainActivity and return without
 * answering, while handlePinCache and getCachedPin share an encrypted PIN in
 * CertSession.cachedPin.
 */
package app.cert.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.entity.CertInfo;
import com.renlelio.mkey.sof.entity.EncKeyInfo;
import com.renlelio.mkey.sof.entity.Enterprise;
import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.entity.SignResultVo;
import com.renlelio.mkey.sof.entity.User;
import com.renlelio.mkey.sof.entity.UserCert;
import com.renlelio.mkey.sof.signature.SignatureWithPin;
import com.quaralia.app.view.MainActivity;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import sdk.cert.cipher.AsymmetricCipher;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import core.util.text.CertFormatUtil;
import lib.frame.core.util.app.CertLog;
import app.base.util.crypto.PinCipher;
import lib.frame.ejs.fragment.CertOperHost;
import app.security.HashUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one params object and one callback, so every method answers, if at
 * all, the callback given at construction.
 */
public class CertBridge {

    /**
     * The page's WebView; most methods take a fresh context from it for each SDK call.
     */
    public final EJSWebView webView;
    /**
     * Context captured from webView at construction; used for the gallery insert, the media
     * broadcast and the app-data backups.
     */
    public final Context context;
    /**
     * The call's arguments; values are read with optString, so an absent key reads as an empty
     * string rather than null.
     */
    public final JSONObject params;
    /**
     * Receives the answers to the page, either directly here or after being handed to MainActivity
     * for the asynchronous certificate operations.
     */
    public final Callback callback;

    public CertBridge(CertOperHost certOperHost, EJSWebView webView, JSONObject params, Callback callback) {
        this.webView = webView;
        this.params = params;
        this.callback = callback;
        this.context = webView.getContext();
    }

    /**
     * Runs the page's call that waited for the SDK's initialisation (MobileshieldNewApi's event
     * 1114144, replayed by MainActivity). The event doesn't name the call; its parameters tell it.
     */
    public void start() {
        // Checked in this order, so params carrying algKeyLen or isDouble always go to
        // initCertOper even if signAlg or certApplyNO are also present. For example, {certApplyNO,
        // signAlg} goes to initSignature, {certApplyNO} alone goes to initAsymmetricCipher, and an
        // object with none of these keys falls through to getUserCertSerials.
        if (params.has("algKeyLen") || params.has("isDouble")) {
            initCertOper();
        } else if (params.has("signAlg")) {
            initSignature();
        } else if (params.has("certApplyNO")) {
            initAsymmetricCipher();
        } else {
            getUserCertSerials();
        }
    }

    /**
     * Re-applies for the personal certificate named by certSerial. The only answer given here is
     * the missing-name failure; any other outcome reaches the page through the callback handed to
     * MainActivity.
     */
    public void reApplyUserCert() {
        String certSerial = params.optString("certSerial");
        String pin = params.optString("pin");
        // The raw PIN is stored under temporarycache before any check, so it is written even when
        // the request is then rejected for a missing userName.
        ConfigStore.put("temporarycache", pin);
        String userName = params.optString("userName");
        String cardType = params.optString("cardType");
        String cardNo = params.optString("cardNo");
        String mobile = params.optString("mobile");
        String address = params.optString("address");
        String zipcode = params.optString("zipcode");
        String email = params.optString("email");
        String gender = params.optString("gender");
        String province = params.optString("province");
        String city = params.optString("city");
        String unit = params.optString("unit");
        String country = params.optString("country");
        String org = params.optString("org");
        // Stays null when the key is absent, whereas optString would give an empty string. The SDK
        // call therefore sees null for no parameter, and the string itself, possibly empty, when
        // the key is present.
        String parameter = null;
        if (params.has("parameter")) {
            parameter = params.optString("parameter");
        }
        User user = new User();
        // userName is the only required field: an empty or absent name skips every other field and
        // fails the call. Each other field is copied only when non-empty, leaving the User default
        // for omitted ones.
        if (!TextUtils.equals(userName, "")) {
            user.setUserName(userName);
            // The contains test accepts any substring of 1234569, not only single digits: 3
            // passes, 45 also passes, and 7 or 8 fail. The empty check has to come first because
            // every string contains the empty string. parseCode turns the text into the int the
            // setter takes.
            if (!TextUtils.equals(cardType, "") && "1234569".contains(cardType)) {
                user.setCardType(CertFormatUtil.parseCode(cardType));
            }
            if (!TextUtils.equals(cardNo, "")) {
                user.setCardNo(cardNo);
            }
            if (!TextUtils.equals(mobile, "")) {
                user.setMobile(mobile);
            }
            if (!TextUtils.equals(address, "")) {
                user.setAddress(address);
            }
            if (!TextUtils.equals(zipcode, "")) {
                user.setZipcode(zipcode);
            }
            if (!TextUtils.equals(email, "")) {
                user.setEmail(email);
            }
            // Same substring rule as cardType: 1, 2 and 12 pass, and anything else leaves gender
            // unset.
            if (!TextUtils.equals(gender, "") && "12".contains(gender)) {
                user.setGender(CertFormatUtil.parseCode(gender));
            }
            if (!TextUtils.equals(province, "")) {
                user.setProvince(province);
            }
            if (!TextUtils.equals(city, "")) {
                user.setCity(city);
            }
            if (!TextUtils.equals(unit, "")) {
                user.setUnit(unit);
            }
            if (!TextUtils.equals(country, "")) {
                user.setCountry(country);
            }
            if (!TextUtils.equals(org, "")) {
                user.setOrg(org);
            }
            // The callback is handed to MainActivity before the request starts, because this
            // method returns without answering. The request gets MainActivity.activityInstance as
            // its context, not the WebView's.
            MainActivity.setCertCallback(callback);
            // Precondition: a successful initCertOper, which is what leaves CertSession.certOper
            // non-null. initCertOper sets it to null before each attempt, so a failed attempt
            // leaves it null.
            CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
            certOper.reApplyUserCert(user, pin, certSerial, parameter);
        } else {
            callback.applyFail("没有用户姓名");
        }

    }

    /**
     * Stores a signing certificate and an encryption certificate with its protected key through
     * the SDK. Like the applications, it answers only through the callback handed to MainActivity.
     */
    public void saveCert() {
        String pin = params.optString("pin");
        String signCert = params.optString("signCert");
        String encCert = params.optString("encCert");
        EncKeyInfo encKeyInfo = new EncKeyInfo();
        String encKey = params.optString("encKey");
        String symAlg = params.optString("symAlg");
        String encKeyType = params.optString("encKeyType");
        String pfxCertPin = params.optString("pfxCertPin");

        // encKey and symAlg are set unconditionally, so an absent key reaches the SDK as an empty
        // string. encKeyType and pfxCertPin are set only when non-empty, leaving EncKeyInfo's own
        // values otherwise.
        encKeyInfo.setEncKey(encKey);
        encKeyInfo.setSymAlg(symAlg);
        if (!TextUtils.equals("", encKeyType)) {
            encKeyInfo.setEncKeyType(encKeyType);
        }
        if (!TextUtils.equals("", pfxCertPin)) {
            encKeyInfo.setPfxCertPin(pfxCertPin);
        }
        String protectedType = params.optString("protectedType");
        MainActivity.setCertCallback(callback);
        CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
        certOper.saveCert(signCert, encCert, encKeyInfo, protectedType, pin);
    }

    /**
     * Turns PIN caching on or off for getCachedPin. isCache 1 with a PIN stores the PIN encrypted
     * in CertSession.cachedPin; any other isCache value, absence included, clears the cache to an
     * empty string.
     */
    public void handlePinCache() {
        String pin = params.optString("pin");
        String isCache = params.optString("isCache");
        CertLog.log("CertUitl.pin", "isCache" + isCache);
        // 1:缓存 0:非缓存
        if ("1".equals(isCache)) {
            // Caching with an empty PIN is refused and leaves any earlier cached value untouched.
            if ("".equals(pin)) {
                callback.applyFail("缺少pin码");
            } else {
                // The literal passed to PinCipher must stay identical to the one in getCachedPin,
                // or a cached PIN can no longer be decrypted there.
                CertSession.cachedPin = PinCipher.encrypt("ep19mcert0114", params.optString("pin"));
                callback.applySuccess();
            }
        } else {
            // Empty rather than null marks no cache; getCachedPin reads empty as isCache 0.
            CertSession.cachedPin = "";
            callback.applySuccess();
        }
    }

    /**
     * Signs the bytes the page sends as Base64, using CertSession.signer from initSignature, and
     * returns the signature under signData.
     */
    public void signBase64Data() {
        String inputData = params.optString("inputData");
        String pin = params.optString("pin");
        SignResultVo resultVo;
        // The catch covers both the Base64 decode and the signing call, so any exception from
        // either, including one from a null signer, is reported as ERROR BASE64.
        try {
            byte[] encodedData = Base64.decode(inputData, Base64.NO_WRAP);
            resultVo = CertSession.signer.setContext(webView.getContext()).signDataWithByte(encodedData, pin);//签名获取内容
        } catch (Exception e) {
            e.printStackTrace();
            callback.applyFail("ERROR BASE64");
            return;
        }
        // A result code of 0 is success. Any other code goes back through apply with the SDK's
        // description as the message and the code as a string under code; for example, a code of 5
        // becomes the string 5.
        if (resultVo.getResultCode() == 0) {
            // 成功
            String outData = resultVo.getSignData();
            JsonObject jsondata = new JsonObject();
            jsondata.addProperty("signData", outData);
            callback.applySuccess(jsondata);
        } else {
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, resultVo.getResultDesc(), wrapCallbackData);
        }
    }

    /**
     * Same input handling as signBase64Data, but calls signDataByP7WithByte, which returns the
     * signature string directly instead of a result object.
     */
    public void signDataPkcs7() {
        String inputData = params.optString("inputData");
        String pin = params.optString("pin");
        String outData;
        try {
            byte[] encodedData = Base64.decode(inputData, Base64.NO_WRAP);
            outData = CertSession.signer.setContext(webView.getContext()).signDataByP7WithByte(encodedData, pin);//签名获取内容
        } catch (Exception e) {
            e.printStackTrace();
            callback.applyFail("ERROR BASE64");
            return;
        }
        // A null signature is the only failure signal here, so the reason is fetched afterwards
        // from host.getLastError. That relies on CertSession.host still holding the error left by
        // the signing call.
        if (outData == null) {
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, resultVo.getResultDesc(), wrapCallbackData);
            return;
        }
        JsonObject jsondata = new JsonObject();
        jsondata.addProperty("signData", outData);
        callback.applySuccess(jsondata);
    }

    /**
     * Renews the current certificate for the number of months given in month, answering through
     * the callback handed to MainActivity; parameter stays null when absent.
     */
    public void updateCert() {
        String pin = params.optString("pin");
        ConfigStore.put("temporarycache", pin);
        String month = params.optString("month");
        // Any exception parseCode throws for month propagates to the caller, because it is not
        // caught here the way initCertOper catches it for algKeyLen.
        int validMonths = CertFormatUtil.parseCode(month);
        String parameter = null;
        if (params.has("parameter")) {
            parameter = params.optString("parameter");
        }
        MainActivity.setCertCallback(callback);
        CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
        certOper.updateCert(pin, validMonths, parameter);
    }

    /**
     * Applies for an enterprise certificate from the enterprise and contact fields, with validity
     * in months. The outcome arrives through the callback handed to MainActivity.
     */
    public void applyEnterpriseCert() {
        String pin = params.optString("pin");
        ConfigStore.put("temporarycache", pin);
        String month = params.optString("month");
        int validMonths = CertFormatUtil.parseCode(month);
        // 企业信息
        String entName = params.optString("entName");// 企业名称
        String entCreditCode = params.optString("entCreditCode");// 企业统一社会信用代码
        String entRegNo = params.optString("entRegNo");// 企业工商注册号码
        String entOrgCode = params.optString("entOrgCode");// 企业组织机构代码
        String entTINNo = params.optString("entTINNo");// 企业税务登记号
        String province = params.optString("province");// 企业所在地省份
        String city = params.optString("city");// 企业所在地城市
        String country = params.optString("country");// 企业所在地区（县）
        String zipCode = params.optString("zipCode");// 企业所在地邮政编码
        String email = params.optString("email");// 企业邮箱
        String fax = params.optString("fax");// 企业传真号码
        // 联系人信息
        String contactMan = params.optString("contactMan");// 联系人
        String contactCardType = params.optString("contactCardType");// 联系人证件类型
        String contactCardNo = params.optString("contactCardNo");// 联系人证件号码
        String contactGender = params.optString("contactGender");// 联系人性别
        String contactEmail = params.optString("contactEmail");// 联系人Email
        String contactMoblie = params.optString("contactMoblie");// 联系人手机号码
        String contactAddress = params.optString("contactAddress");// 联系人地址
        String contactZipCode = params.optString("contactZipCode");// 联系人所在地邮政编码
        String contactProvince = params.optString("contactProvince");// 联系人所在地省份
        String contactCity = params.optString("contactCity");// 联系人所在地城市
        String contactUnit = params.optString("contactUnit");// 联系人所在单位
        String contactOrg = params.optString("contactOrg");// 联系人所在组织
        String parameter = null;
        if (params.has("parameter")) {
            parameter = params.optString("parameter");
        }
        // Unlike the personal-certificate paths, no field is required, and contactCardType and
        // contactGender are parsed without a range check. Every empty field is skipped, so an
        // all-empty request still reaches the SDK.
        Enterprise entInfo = new Enterprise();
        if (!"".equals(contactCardType)) {
            entInfo.setContactCardType(CertFormatUtil.parseCode(contactCardType));
        }
        if (!"".equals(contactGender)) {
            entInfo.setContactGender(CertFormatUtil.parseCode(contactGender));
        }
        if (!"".equals(city)) {
            entInfo.setCity(city);
        }
        if (!"".equals(contactAddress)) {
            entInfo.setContactAddress(contactAddress);
        }
        if (!"".equals(contactCardNo)) {
            entInfo.setContactCardNo(contactCardNo);
        }
        if (!"".equals(contactCity)) {
            entInfo.setContactCity(contactCity);
        }
        if (!"".equals(contactEmail)) {
            entInfo.setContactEmail(contactEmail);
        }
        if (!"".equals(contactMan)) {
            entInfo.setContactMan(contactMan);
        }
        if (!"".equals(contactMoblie)) {
            entInfo.setContactMoblie(contactMoblie);
        }
        if (!"".equals(contactOrg)) {
            entInfo.setContactOrg(contactOrg);
        }
        if (!"".equals(contactProvince)) {
            entInfo.setContactProvince(contactProvince);
        }
        if (!"".equals(contactUnit)) {
            entInfo.setContactUnit(contactUnit);
        }
        if (!"".equals(contactZipCode)) {
            entInfo.setContactZipCode(contactZipCode);
        }
        if (!"".equals(country)) {
            entInfo.setCountry(country);
        }
        if (!"".equals(email)) {
            entInfo.setEmail(email);
        }
        if (!"".equals(entCreditCode)) {
            entInfo.setEntCreditCode(entCreditCode);
        }
        if (!"".equals(entName)) {
            entInfo.setEntName(entName);
        }
        if (!"".equals(entOrgCode)) {
            entInfo.setEntOrgCode(entOrgCode);
        }
        if (!"".equals(entRegNo)) {
            entInfo.setEntRegNo(entRegNo);
        }
        if (!"".equals(entTINNo)) {
            entInfo.setEntTINNo(entTINNo);
        }
        if (!"".equals(fax)) {
            entInfo.setFax(fax);
        }
        if (!"".equals(province)) {
            entInfo.setProvince(province);
        }
        if (!"".equals(zipCode)) {
            entInfo.setZipCode(zipCode);
        }

        MainActivity.setCertCallback(callback);
        CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
        certOper.applyEnterpriseCert(entInfo, pin, validMonths, parameter);
    }

    /**
     * Applies for a personal certificate with the same User rules as reApplyUserCert (userName
     * required, cardType and gender range-checked), plus a validity in months.
     */
    public void applyUserCert() {
        String month = params.optString("month");
        int validMonths = CertFormatUtil.parseCode(month);
        String pin = params.optString("pin");
        ConfigStore.put("temporarycache", pin);
        String userName = params.optString("userName");
        String cardType = params.optString("cardType");
        String cardNo = params.optString("cardNo");
        String mobile = params.optString("mobile");
        String address = params.optString("address");
        String zipcode = params.optString("zipcode");
        String email = params.optString("email");
        String gender = params.optString("gender");
        String province = params.optString("province");
        String city = params.optString("city");
        String unit = params.optString("unit");
        String country = params.optString("country");
        String org = params.optString("org");
        String parameter = null;
        if (params.has("parameter")) {
            parameter = params.optString("parameter");
        }
        User user = new User();
        if (!TextUtils.equals(userName, "")) {
            user.setUserName(userName);
            if (!TextUtils.equals(cardType, "") && "1234569".contains(cardType)) {
                user.setCardType(CertFormatUtil.parseCode(cardType));
            }
            if (!TextUtils.equals(cardNo, "")) {
                user.setCardNo(cardNo);
            }
            if (!TextUtils.equals(mobile, "")) {
                user.setMobile(mobile);
            }
            if (!TextUtils.equals(address, "")) {
                user.setAddress(address);
            }
            if (!TextUtils.equals(zipcode, "")) {
                user.setZipcode(zipcode);
            }
            if (!TextUtils.equals(email, "")) {
                user.setEmail(email);
            }
            if (!TextUtils.equals(gender, "") && "12".contains(gender)) {
                user.setGender(CertFormatUtil.parseCode(gender));
            }
            if (!TextUtils.equals(province, "")) {
                user.setProvince(province);
            }
            if (!TextUtils.equals(city, "")) {
                user.setCity(city);
            }
            if (!TextUtils.equals(unit, "")) {
                user.setUnit(unit);
            }
            if (!TextUtils.equals(country, "")) {
                user.setCountry(country);
            }
            if (!TextUtils.equals(org, "")) {
                user.setOrg(org);
            }
            MainActivity.setCertCallback(callback);
            CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
            certOper.applyUserCert(user, pin, validMonths, parameter);
        } else {
            callback.applyFail("没有用户姓名");
        }
    }

    /**
     * Saves an image sent as a Base64 data URL to the device gallery. It never calls the callback,
     * neither on success nor on any failure.
     */
    public void saveImageToGallery() {
        String base64 = params.optString("base64");
        // The input must contain a comma, as a data URL does after its header. Only the text
        // between the first and the second comma is decoded, so a value without a comma, or one
        // that does not decode to an image, is dropped silently.
        if (!TextUtils.isEmpty(base64) && base64.contains(",")) {
            String replaceBase64 = base64.split(",")[1];
            // 保存到手机
            byte[] decode = Base64.decode(replaceBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (bitmap == null)
                return;
            //插入到手机相册
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
            //发送存储图片广播
            Uri uri = Uri.parse("file:///sdcard/namecard/");
            // After inserting the bitmap, a media-scan broadcast is sent for a fixed directory
            // URI; the URI that insertImage returns is not used.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    /**
     * Decrypts encData with the PIN through CertSession.cipher from initAsymmetricCipher, but
     * reports only whether it worked. Success carries msg true and an empty code, never the
     * plaintext.
     */
    public void decryptData() {
        String encData = params.optString("encData");
        String pin = params.optString("pin");
        // decrypt takes the data first and the PIN second, whereas decryptPinFirst in
        // decryptEncodedData takes the PIN first. Swapping the arguments between the two would
        // change which value is used as the PIN.
        String decData = CertSession.cipher.setContext(webView.getContext()).decrypt(encData, pin);
        JsonObject jsondata = new JsonObject();
        if (decData != null && !"".equals(decData)) {
            jsondata.addProperty("msg", "true");
            jsondata.addProperty("code", "");
            callback.applySuccess(jsondata);
        } else {
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            jsondata.addProperty("msg", resultVo.getResultDesc());
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, "" + resultVo.getResultCode(), wrapCallbackData);
        }
    }

    /**
     * 延长有效期
     */
    public void delayCert() {
        // Takes no PIN. The months are also recorded through CertLog.setValidMonths, and parameter
        // reaches the SDK as an empty string when absent, unlike the methods that pass null.
        String monthStr = params.optString("month");
        String parameter = params.optString("parameter");
        int validMonths = CertFormatUtil.parseCode(monthStr);
        CertLog.setValidMonths(validMonths);
        MainActivity.setCertCallback(callback);
        CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
        certOper.delayCert(validMonths, parameter);
    }

    /**
     * Deletes the key through CertSession.host. On success, app data is backed up with
     * CompressUtil before the page is told.
     */
    public void deleteCertKey() {
        if (CertSession.host.setContext(webView.getContext()).deleteKey()) {
            CompressUtil.backupAppData(context);
            callback.applySuccess();
        } else {
            callback.applyFail("失败");
        }
    }

    public void exportExchangeCert() {
        // Always answers success: a null export is written as JSON null under Cert rather than
        // reported as a failure. Needs a non-null CertSession.certOper.
        String exchExportUserCert = CertSession.certOper.setContext(webView.getContext()).exportExChangeUserCert();
        JsonObject jsondata = new JsonObject();
        jsondata.addProperty("Cert", exchExportUserCert);
        callback.applySuccess(jsondata);
    }

    public void exportUserCert() {
        // Same as exportExchangeCert, but for the user certificate; a null export is likewise sent
        // as JSON null with success.
        String exportUserCert = CertSession.certOper.setContext(webView.getContext()).exportUserCert();
        JsonObject jsondata = new JsonObject();
        jsondata.addProperty("Cert", exportUserCert);
        callback.applySuccess(jsondata);
    }

    /**
     * Generates an enterprise CSR through certOper.genEnterpriseCSR, using the same enterprise
     * field rules as applyEnterpriseCert. The result comes back through the callback handed to
     * MainActivity.
     */
    public void genEnterpriseCsr() {
        String pin = params.optString("pin");
        ConfigStore.put("temporarycache", pin);
        String month = params.optString("month");
        int validMonths = CertFormatUtil.parseCode(month);
        // genEnterpriseCSR receives only the entity and the PIN. The months and the optional
        // parameter are not passed to it; they are recorded through CertLog.setValidMonths and
        // CertLog.saveParameter instead.
        CertLog.setValidMonths(validMonths);
        // 企业信息
        String entName = params.optString("entName");// 企业名称
        String entCreditCode = params.optString("entCreditCode");// 企业统一社会信用代码
        String entRegNo = params.optString("entRegNo");// 企业工商注册号码
        String entOrgCode = params.optString("entOrgCode");// 企业组织机构代码
        String entTINNo = params.optString("entTINNo");// 企业税务登记号
        String province = params.optString("province");// 企业所在地省份
        String city = params.optString("city");// 企业所在地城市
        String country = params.optString("country");// 企业所在地区（县）
        String zipCode = params.optString("zipCode");// 企业所在地邮政编码
        String email = params.optString("email");// 企业邮箱
        String fax = params.optString("fax");// 企业传真号码

        // 联系人信息
        String contactMan = params.optString("contactMan");// 联系人
        String contactCardType = params.optString("contactCardType");// 联系人证件类型
        String contactCardNo = params.optString("contactCardNo");// 联系人证件号码
        String contactGender = params.optString("contactGender");// 联系人性别
        String contactEmail = params.optString("contactEmail");// 联系人Email
        String contactMoblie = params.optString("contactMoblie");// 联系人手机号码
        String contactAddress = params.optString("contactAddress");// 联系人地址
        String contactZipCode = params.optString("contactZipCode");// 联系人所在地邮政编码
        String contactProvince = params.optString("contactProvince");// 联系人所在地省份
        String contactCity = params.optString("contactCity");// 联系人所在地城市
        String contactUnit = params.optString("contactUnit");// 联系人所在单位
        String contactOrg = params.optString("contactOrg");// 联系人所在组织

        if (params.has("parameter")) {
            // 写parameter
            CertLog.saveParameter(params.optString("parameter").toString());
        }
        Enterprise enterprise = new Enterprise();
        if (!"".equals(contactCardType)) {
            enterprise.setContactCardType(CertFormatUtil.parseCode(contactCardType));
        }
        if (!"".equals(contactGender)) {
            enterprise.setContactGender(CertFormatUtil.parseCode(contactGender));
        }
        if (!"".equals(city)) {
            enterprise.setCity(city);
        }
        if (!"".equals(contactAddress)) {
            enterprise.setContactAddress(contactAddress);
        }
        if (!"".equals(contactCardNo)) {
            enterprise.setContactCardNo(contactCardNo);
        }
        if (!"".equals(contactCity)) {
            enterprise.setContactCity(contactCity);
        }
        if (!"".equals(contactEmail)) {
            enterprise.setContactEmail(contactEmail);
        }
        if (!"".equals(contactMan)) {
            enterprise.setContactMan(contactMan);
        }
        if (!"".equals(contactMoblie)) {
            enterprise.setContactMoblie(contactMoblie);
        }
        if (!"".equals(contactOrg)) {
            enterprise.setContactOrg(contactOrg);
        }
        if (!"".equals(contactProvince)) {
            enterprise.setContactProvince(contactProvince);
        }
        if (!"".equals(contactUnit)) {
            enterprise.setContactUnit(contactUnit);
        }
        if (!"".equals(contactZipCode)) {
            enterprise.setContactZipCode(contactZipCode);
        }
        if (!"".equals(country)) {
            enterprise.setCountry(country);
        }
        if (!"".equals(email)) {
            enterprise.setEmail(email);
        }
        if (!"".equals(entCreditCode)) {
            enterprise.setEntCreditCode(entCreditCode);
        }
        if (!"".equals(entName)) {
            enterprise.setEntName(entName);
        }
        if (!"".equals(entOrgCode)) {
            enterprise.setEntOrgCode(entOrgCode);
        }
        if (!"".equals(entRegNo)) {
            enterprise.setEntRegNo(entRegNo);
        }
        if (!"".equals(entTINNo)) {
            enterprise.setEntTINNo(entTINNo);
        }
        if (!"".equals(fax)) {
            enterprise.setFax(fax);
        }
        if (!"".equals(province)) {
            enterprise.setProvince(province);
        }
        if (!"".equals(zipCode)) {
            enterprise.setZipCode(zipCode);
        }
        MainActivity.setCertCallback(callback);
        CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
        certOper.genEnterpriseCSR(enterprise, pin);
    }

    /**
     * User counterpart of genEnterpriseCsr, with the same User rules as applyUserCert. Months and
     * parameter are recorded through CertLog instead of being passed to genUserCSR.
     */
    public void genUserCsr() {
        String month = params.optString("month");
        int validMonths = CertFormatUtil.parseCode(month);
        // Months, and parameter below, are recorded before the userName check, so they are stored
        // even when the request is refused for a missing name.
        CertLog.setValidMonths(validMonths);
        String pin = params.optString("pin");
        ConfigStore.put("temporarycache", pin);
        String userName = params.optString("userName");
        String cardType = params.optString("cardType");
        String cardNo = params.optString("cardNo");
        String mobile = params.optString("mobile");
        String address = params.optString("address");
        String zipcode = params.optString("zipcode");
        String email = params.optString("email");
        String gender = params.optString("gender");
        String province = params.optString("province");
        String city = params.optString("city");
        String unit = params.optString("unit");
        String country = params.optString("country");
        String org = params.optString("org");
        if (params.has("parameter")) {
            // 写parameter
            CertLog.saveParameter(params.optString("parameter").toString());
        }
        User user = new User();
        if (!TextUtils.equals(userName, "")) {
            user.setUserName(userName);
            if (!TextUtils.equals(cardType, "") && "1234569".contains(cardType)) {
                user.setCardType(CertFormatUtil.parseCode(cardType));
            }
            if (!TextUtils.equals(cardNo, "")) {
                user.setCardNo(cardNo);
            }
            if (!TextUtils.equals(mobile, "")) {
                user.setMobile(mobile);
            }
            if (!TextUtils.equals(address, "")) {
                user.setAddress(address);
            }
            if (!TextUtils.equals(zipcode, "")) {
                user.setZipcode(zipcode);
            }
            if (!TextUtils.equals(email, "")) {
                user.setEmail(email);
            }
            if (!TextUtils.equals(gender, "") && "12".contains(gender)) {
                user.setGender(CertFormatUtil.parseCode(gender));
            }
            if (!TextUtils.equals(province, "")) {
                user.setProvince(province);
            }
            if (!TextUtils.equals(city, "")) {
                user.setCity(city);
            }
            if (!TextUtils.equals(unit, "")) {
                user.setUnit(unit);
            }
            if (!TextUtils.equals(country, "")) {
                user.setCountry(country);
            }
            if (!TextUtils.equals(org, "")) {
                user.setOrg(org);
            }
            MainActivity.setCertCallback(callback);
            CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
            certOper.genUserCSR(user, pin);
        } else
            callback.applyFail("没有用户姓名");
    }

    /**
     * Creates the cipher used by encryptData and the single-certificate decrypt methods, from the
     * certificate apply number, the user CN and the algorithm.
     */
    public void initAsymmetricCipher() {
        String certApplyNo = params.optString("certApplyNO");
        String userCN = params.optString("userCN");
        String algorithm = params.optString("algorithm");
        AsymmetricCipher cipher = CertSession.host.setContext(webView.getContext()).getAsymmetricInstance(certApplyNo, userCN, algorithm);
        // The shared cipher is replaced only on success. On failure, the previous
        // CertSession.cipher, if any, stays in use for later calls.
        if (cipher != null) {
            callback.applySuccess();
            CertSession.cipher = cipher;
        } else {
            callback.applyFail("获取非对称加解密类实例失败");
        }
    }

    /**
     * Looks up the local certificate whose serial equals dognum and returns its fields plus both
     * exported certificates. Having no local certificates at all is a failure, but having no match
     * is a success with an empty data field.
     */
    public void getCertDetailInfo() {
        List<CertInfo> certList = EditTextUtil.getLocalCerts(webView.getContext());
        if (certList.size() == 0) {
            callback.applyFail("本地无证书");
            return;
        }
        String dognum = params.optString("dognum");
        String data5 = "getCertDetailInfo1111111111111: " + dognum;

        JsonObject jsonObj = new JsonObject();
        for (int i = 0; i < certList.size(); i++) {
            if (TextUtils.equals(dognum, certList.get(i).getSerial())) {
                // data and Serial both carry the serial. The two export calls below need a
                // non-null CertSession.certOper.
                jsonObj.addProperty("data", certList.get(i).getSerial());
                String data1 = "getCertDetailInfo:11111 " + jsonObj;
                jsonObj.addProperty("Serial", certList.get(i).getSerial());
                jsonObj.addProperty("CertApplyNo", certList.get(i).getCertApplyNo());
                jsonObj.addProperty("EndDate", certList.get(i).getEndDate());
                jsonObj.addProperty("PublicKey", certList.get(i).getPublicKey());
                jsonObj.addProperty("SignAlg", certList.get(i).getSignAlg());
                jsonObj.addProperty("StartDate", certList.get(i).getStartDate());
                jsonObj.addProperty("SubjectCN", certList.get(i).getSubjectCN());
                jsonObj.addProperty("Subject", certList.get(i).getSubject().toString());
                jsonObj.addProperty("Version", certList.get(i).getVersion());
                jsonObj.addProperty("Issuer", certList.get(i).getIssuer().toString());
                jsonObj.addProperty("exportUserCert", CertSession.certOper.setContext(webView.getContext()).exportUserCert());
                jsonObj.addProperty("exportExChangeUserCert", CertSession.certOper.setContext(webView.getContext()).exportExChangeUserCert());
                String data3 = "getCertDetailInfo1111111111111: " + jsonObj;
                callback.applySuccess(jsonObj);
                return;
            }
        }
        // Reached only when no serial matched, so the first local certificate already differs from
        // dognum. This loop therefore answers on its first pass, with success and an empty data
        // field.
        for (int i = 0; i < certList.size(); i++) {
            if (!TextUtils.equals(dognum, certList.get(i).getSerial())) {
                jsonObj.addProperty("data", "");
                callback.applySuccess(jsonObj);
                CertLog.log("MobileshieldSDKUtil", "获取证书信息失败，未找到该证书");
                return;
            }
        }

    }

    public void getCertInfo() {
        JsonObject jsonObj = new JsonObject();
        String[] paramArgs = new String[]{"version", "subject_CN", "serial",
                "issuer_C", "issuer_O", "issuer_OU", "issuer_ST", "issuer_CN", "issuer_L", "issuer_Email",
                "notBeforeTime", "notAfterTime",
                "subject_C", "subject_O", "subject_OU", "subject_ST", "", "subject_L","subject_Email"};
        // Each field is read by a 1-based index equal to its position in paramArgs plus one:
        // version is 1, serial 3, notAfterTime 12 and subject_Email 19. Position alone selects the
        // index, so inserting or removing a name, the empty one included, shifts every later
        // field.
        for (int i = 0; i < paramArgs.length; i++) {
            jsonObj.addProperty(paramArgs[i], CertSession.certOper.setContext(webView.getContext()).getCertInfo(i+1));
        }
        callback.applySuccess(jsonObj);
    }

    /**
     * Always answers success. data holds the certificate list serialised by Gson as a string, so
     * the page has to parse JSON inside a JSON field; an unavailable list gives an empty string.
     */
    public void getUserCertList() {
        UserCert userCert = CertSession.host.setContext(webView.getContext()).getUserList();
        JsonObject jsonObj = new JsonObject();
        if (null != userCert) {
            jsonObj.addProperty("data", new Gson().toJson(userCert.getCertList()));
            callback.applySuccess(jsonObj);
        } else {
            jsonObj.addProperty("data", "");
            callback.applySuccess(jsonObj);
            CertLog.log("MobileshieldSDKUtil", "获取获取用户证书列表失败");
        }
    }

    /**
     * Creates CertSession.certOper, which the application, renewal, save, CSR, export and
     * certificate-info methods all use. isDouble 1 gives true for the double-certificate flag; any
     * other value, or absence, gives false.
     */
    public void initCertOper() {
        String certApplyNo = params.optString("certApplyNO");
        String userCN = params.optString("userCN");
        String algorithm = params.optString("algorithm");
        String algKeyLen = params.optString("algKeyLen");
        String doubleCertKey = params.optString("isDouble");
        int algKeyLenVal;
        // A parse failure is answered with its own message and leaves the previous
        // CertSession.certOper untouched, because the reset below is not reached.
        try {
            algKeyLenVal = CertFormatUtil.parseCode(algKeyLen);
        } catch (Exception e) {
            e.printStackTrace();
            callback.applyFail("algKeyLen数据格式错误！");
            return;
        }

        boolean doubleCertKeyVal = TextUtils.equals("1", doubleCertKey);
        // Clearing first means a failed attempt leaves certOper null rather than keeping the
        // earlier instance, so later calls cannot act on the previous certificate.
        CertSession.certOper = null;
        CertSession.certOper = CertSession.host.setContext(webView.getContext()).getCertOperInstance(certApplyNo, userCN, algorithm, algKeyLenVal, doubleCertKeyVal);
        // The SDK's last error is logged on every attempt, whether it succeeded or not.
        CertLog.log("getLastError", CertSession.host.getLastError().getResultDesc() + CertSession.host.getLastError().getResultCode());
        if (null != CertSession.certOper) {// 获取证书操作类实例
            callback.applySuccess();
        } else {// 获取证书操作类实例失败
            callback.applyFail("证书操作类实例初始化失败");
            CertLog.log("MobileshieldSDKUtil", "证书操作类实例初始化失败");
        }
    }

    /**
     * Reports the PIN cached by handlePinCache, decrypted with the same literal. An empty or null
     * cache gives an empty pin and isCache 0.
     */
    public void getCachedPin() {
        if (CertSession.cachedPin == null) {
            CertSession.cachedPin = "";
        }
        String returnPin = CertSession.cachedPin;
        JsonObject jsonObj = new JsonObject();
        if (TextUtils.equals("", returnPin)) {
            jsonObj.addProperty("pin", "");
            jsonObj.addProperty("isCache", "0");
        } else {
            jsonObj.addProperty("pin", PinCipher.decrypt("ep19mcert0114", returnPin));
            jsonObj.addProperty("isCache", "1");
        }
        callback.applySuccess(jsonObj);
    }

    public void getUserCertSerials() {
        UserCert userCert = CertSession.host.setContext(webView.getContext()).getUserList();
        if (null != userCert) {
            // A comma follows each serial, so serials A and B give A,B, with a trailing comma, and
            // an empty list gives an empty string. A missing list is also answered as success with
            // empty data.
            StringBuilder dognums = new StringBuilder();
            for (int i = 0; i < userCert.getCertList().size(); i++) {
                dognums.append(userCert.getCertList().get(i).getSerial()).append(",");
            }
            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("data", dognums.toString());
            callback.applySuccess(jsonObj);
        } else {
            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("data", "");
            callback.applySuccess(jsonObj);
            CertLog.log("MobileshieldSDKUtil", "获取获取用户证书列表失败");
        }
    }

    /**
     * Creates the signer used by signBase64Data and signDataPkcs7 from the apply number, user CN,
     * algorithm and signature algorithm. A failure keeps the previous CertSession.signer.
     */
    public void initSignature() {
        String certApplyNO = params.optString("certApplyNO");
        String userCN = params.optString("userCN");
        String algorithm = params.optString("algorithm");
        String signAlg = params.optString("signAlg");
        SignatureWithPin signer = CertSession.host.setContext(webView.getContext()).getSignatureInstance(certApplyNO, userCN, algorithm, signAlg);
        if (null != signer) {
            callback.applySuccess();
            CertSession.signer = signer;
        } else {
            callback.applyFail("获取签名类实例失败");
            CertLog.log("MobileshieldSDKUtil", "获取签名类实例失败");
        }
    }

    /**
     * Same answer shape as decryptData (success without the plaintext, the error code as the
     * message), but calls decryptPinFirst with the PIN first.
     */
    public void decryptEncodedData() {
        String encData = params.optString("encData");
        String pin = params.optString("pin");
        String decData = CertSession.cipher.setContext(webView.getContext()).decryptPinFirst(pin, encData);
        JsonObject jsondata = new JsonObject();
        if (decData != null && !"".equals(decData)) {
            jsondata.addProperty("msg", "true");
            jsondata.addProperty("code", "");
            callback.applySuccess(jsondata);
        } else {
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            jsondata.addProperty("msg", resultVo.getResultDesc());
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, "" + resultVo.getResultCode(), wrapCallbackData);
        }
    }

    /**
     * Like decryptEncodedData, but returns the plaintext as outData and reports failures with the
     * SDK's description. Any exception from the call, including one from a null cipher, is
     * answered as ERROR BASE64.
     */
    public void decryptPriKeyData() {
        String encData = params.optString("encData");
        String pin = params.optString("pin");
        String outData;
        try {
            outData = CertSession.cipher.setContext(webView.getContext()).decryptPinFirst(pin, encData);
        } catch (Exception e) {
            callback.applyFail("ERROR BASE64");
            e.printStackTrace();
            return;
        }
        if (outData != null && !"".equals(outData)) {
            JsonObject jsondata = new JsonObject();
            jsondata.addProperty("outData", outData);
            CertLog.log("priKeyDecryptWithEncode", "priKeyDecryptWithEncode success");
            callback.applySuccess(jsondata);
        } else {
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, resultVo.getResultDesc(), wrapCallbackData);
        }
    }

    /**
     * Decrypts with whichever local certificate also appears in the page's server list
     * certList.certs, building a fresh cipher per match instead of using CertSession.cipher.
     * encData may hold several ciphertexts joined by a fixed separator; the first one any matching
     * certificate decrypts is returned as outData, and the rest are not tried.
     */
    public void decryptWithCertList() {
        String encData = params.optString("encData");
        String pin = params.optString("pin");
        JSONObject certList = params.optJSONObject("certList");
        List<CertInfo> list = EditTextUtil.getLocalCerts(webView.getContext());
        if (list.size() == 0) {
            callback.applyFail("本地无匹配证书，解密失败");
            return;
        }
        // The asterisks are escaped because split takes a regex. A value without the separator
        // yields a one-element array holding the whole string.
        String[] encDatas = encData.split("\\*\\*_@@_##");
        if (certList != null && certList.has("certs")) {// 服务器证书列表
            try {
                JSONArray certs = certList.getJSONArray("certs");
                // Loops run ciphertext outermost, then server certificate, then local certificate.
                // With 2 ciphertexts, 3 server certificates and 2 local ones, the first ciphertext
                // is tried against every matching pair before the second is touched.
                for (String data : encDatas) {
                    CertLog.log("devuser", "priKeyLoopDecrypt: " + data);
                    for (int j = 0; j < certs.length(); j++) {
                        JSONObject serverCert = (JSONObject) certs.get(j);
                        for (int i = 0; i < list.size(); i++) {
                            // A server certificate matches when its dognum equals a local serial.
                            // A missing dognum, certapplyno, certid or alg key makes
                            // JSONObject.get throw JSONException, which ends the whole search as a
                            // failure.
                            if (TextUtils.equals(serverCert.get("dognum").toString(), list.get(i).getSerial())) {// 找到本地证书中跟服务器证书列表中的对应匹配证书
                                String certApplyNo = serverCert.get("certapplyno").toString();
                                String certId = serverCert.get("certid").toString();
                                String algorithm = serverCert.get("alg").toString();
                                AsymmetricCipher cipher = CertSession.host.setContext(webView.getContext()).getAsymmetricInstance(certApplyNo, certId, algorithm);
                                if (cipher != null) {// 找到证书对应的非对称加解密类实例对象进行解密
                                    String outData;
                                    // An exception from decryption aborts the search at once,
                                    // whereas a null or empty result just moves on to the next
                                    // candidate.
                                    try {
                                        outData = cipher.setContext(webView.getContext()).decryptPinFirst(pin, data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        callback.applyFail("解密失败");
                                        return;
                                    }
                                    if (outData != null && !"".equals(outData)) {// 解密成功
                                        JsonObject jsondata = new JsonObject();
                                        jsondata.addProperty("outData", outData);
                                        CertLog.log("priKeyDecryptWithEncode", "priKeyDecryptWithEncode success");
                                        callback.applySuccess(jsondata);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no candidate produced plaintext, including when no server
                // certificate matched any local one.
                callback.applyFail("解密失败");
            } catch (JSONException e) {
                e.printStackTrace();
                callback.applyFail("解密失败");
            }
        } else {// 未获取到服务器证书列表
            callback.applyFail("未获取到服务器证书列表");
        }
    }

    /**
     * Changes the key's PIN through CertSession.host. On success it also stores a hash derived
     * from the new PIN for the current user and backs up app data.
     */
    public void modifyPin() {
        String oldPin = params.optString("oldPin");
        String newPin = params.optString("newPin");
        if (CertSession.host.setContext(webView.getContext()).modifyPIN(oldPin, newPin)) {
            if (!TextUtils.isEmpty(newPin) && newPin.length() == 6) {
                // Only a new PIN of exactly six characters is hashed: 123456 becomes 12, then the
                // fixed literal, then 3456, and the HashUtil digest is stored under encPIN_ plus
                // the user's userguid. Other lengths still change the PIN but leave the stored
                // hash as it was.
                String key = newPin.substring(0, 2) + "epbzt@0228" + newPin.substring(2, 6);
                String encryptPIN = HashUtil.hash(key);
                String userguid = AppContext.getInstance().getUserInfo().optString("userguid");
                ConfigStore.put("encPIN_" + userguid, encryptPIN);
            }
            callback.applySuccess();
            // The backup runs after the page has been answered, whereas in deleteCertKey it runs
            // before.
            CompressUtil.backupAppData(context);
        } else {// 修改PIN码失败
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, resultVo.getResultDesc(), wrapCallbackData);
        }
    }

    /**
     * Same as decryptPriKeyData, but goes through decrypt with the data first and the PIN second.
     */
    public void priKeyDecrypt() {
        String encData = params.optString("encData");
        String pin = params.optString("pin");
        String outData;
        try {
            outData = CertSession.cipher.setContext(webView.getContext()).decrypt(encData, pin);
        } catch (Exception e) {
            callback.applyFail("ERROR BASE64");
            e.printStackTrace();
            return;
        }
        if (outData != null && !"".equals(outData)) {
            JsonObject jsondata = new JsonObject();
            jsondata.addProperty("outData", outData);
            CertLog.log("priKeyDecrypt", "priKeyDecrypt success");
            callback.applySuccess(jsondata);
        } else {
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, resultVo .getResultDesc(), wrapCallbackData);
        }
    }

    /**
     * Variant of decryptWithCertList that also accepts a ciphertext made of parts joined by &&&.
     * Each part is decrypted with decrypt (data, then PIN), and the plaintexts are concatenated in
     * order.
     */
    public void decryptSplitWithCertList() {
        String encData = params.optString("encData");
        String pin = params.optString("pin");
        JSONObject certList = params.optJSONObject("certList");
        List<CertInfo> list = EditTextUtil.getLocalCerts(webView.getContext());
        if (list.size() == 0) {
            callback.applyFail("本地无匹配证书，解密失败");
            return;
        }
        String[] encDatas = encData.split("\\*\\*_@@_##");
        if (certList != null && certList.has("certs")) {// 服务器证书列表
            try {
                JSONArray certs = certList.getJSONArray("certs");
                for (String data : encDatas) {
                    CertLog.log("devuser", "priKeyLoopDecrypt: " + data);
                    for (int j = 0; j < certs.length(); j++) {
                        JSONObject serverCert = (JSONObject) certs.get(j);
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(serverCert.get("dognum").toString(), list.get(i).getSerial())) {// 找到本地证书中跟服务器证书列表中的对应匹配证书
                                String certApplyNo = serverCert.get("certapplyno").toString();
                                String certId = serverCert.get("certid").toString();
                                String algorithm = serverCert.get("alg").toString();
                                AsymmetricCipher cipher = CertSession.host.setContext(webView.getContext()).getAsymmetricInstance(certApplyNo, certId, algorithm);
                                if (cipher != null) {// 找到证书对应的非对称加解密类实例对象进行解密
                                    String outData = "";
                                    // 加密数据以"&&&"分段，逐段解密后拼接
                                    if (data.contains("&&&")) {
                                        String[] splitData = data.split("&&&");
                                        int decryptedCount = 0;
                                        for (String splitDatum : splitData) {
                                            String outDataTemp = "";
                                            try {
                                                outDataTemp = cipher.setContext(webView.getContext()).decrypt(splitDatum, pin);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            if (outDataTemp != null && !TextUtils.equals("", outDataTemp)) {
                                                outData += outDataTemp;
                                                decryptedCount++;
                                            } else
                                                break;
                                        }
                                        // 有分段解密失败时换下一个证书
                                        if (decryptedCount < splitData.length)
                                            continue;
                                        else {
                                            JsonObject jsonData = new JsonObject();
                                            jsonData.addProperty("outData", outData);
                                            CertLog.log("priKeyDecrypt", "priKeyDecrypt success");
                                            callback.applySuccess(jsonData);
                                            return;
                                        }
                                    }
                                    // Without parts, an exception aborts the search as in
                                    // decryptWithCertList, while an empty result moves on to the
                                    // next candidate.
                                    try {
                                        outData = cipher.setContext(webView.getContext()).decrypt(data, pin);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        callback.applyFail("解密失败");
                                        return;
                                    }
                                    if (outData != null && !TextUtils.equals("", outData)) {// 解密成功
                                        JsonObject jsondata = new JsonObject();
                                        jsondata.addProperty("outData", outData);
                                        CertLog.log("priKeyDecrypt", "priKeyDecrypt success");
                                        callback.applySuccess(jsondata);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                callback.applyFail("解密失败");
            } catch (JSONException e) {
                e.printStackTrace();
                callback.applyFail("解密失败");
            }
        } else {// 未获取到服务器证书列表
            callback.applyFail("未获取到服务器证书列表");
        }
    }

    /**
     * Encrypts inputData for the certificate given in cert through CertSession.cipher. A null
     * result is the failure signal, with the reason taken from host.getLastError.
     */
    public void encryptData() {
        String inputData = params.optString("inputData");
        String cert = params.optString("cert");
        String encData = CertSession.cipher.setContext(webView.getContext()).encrypt(cert, inputData);
        if (encData == null) {
            ResultVo resultVo = CertSession.host.setContext(webView.getContext()).getLastError();
            Map<String, String> wrapCallbackData = new HashMap<>();
            wrapCallbackData.put("code", "" + resultVo.getResultCode());
            callback.apply(0, resultVo.getResultDesc(), wrapCallbackData);
            return;
        }
        JsonObject jsondata = new JsonObject();
        jsondata.addProperty("encData", encData);
        callback.applySuccess(jsondata);
    }

    /**
     * 重新申请企业证书，需要通过证书序列号指定要申请证书
     */
    public void reApplyEnterpriseCert() {
        // Same enterprise field rules as applyEnterpriseCert, with certSerial in place of months.
        // parameter stays null when absent, and the result comes back through the callback handed
        // to MainActivity.
        String pin = params.optString("pin");
        ConfigStore.put("temporarycache", pin);
        String certSerial = params.optString("certSerial");
        // 企业信息
        String entName = params.optString("entName");// 企业名称
        String entCreditCode = params.optString("entCreditCode");// 企业统一社会信用代码
        String entRegNo = params.optString("entRegNo");// 企业工商注册号码
        String entOrgCode = params.optString("entOrgCode");// 企业组织机构代码
        String entTINNo = params.optString("entTINNo");// 企业税务登记号
        String province = params.optString("province");// 企业所在地省份
        String city = params.optString("city");// 企业所在地城市
        String country = params.optString("country");// 企业所在地区（县）
        String zipCode = params.optString("zipCode");// 企业所在地邮政编码
        String email = params.optString("email");// 企业邮箱
        String fax = params.optString("fax");// 企业传真号码
        // 联系人信息
        String contactMan = params.optString("contactMan");// 联系人
        String contactCardType = params.optString("contactCardType");// 联系人证件类型
        String contactCardNo = params.optString("contactCardNo");// 联系人证件号码
        String contactGender = params.optString("contactGender");// 联系人性别
        String contactEmail = params.optString("contactEmail");// 联系人Email
        String contactMoblie = params.optString("contactMoblie");// 联系人手机号码
        String contactAddress = params.optString("contactAddress");// 联系人地址
        String contactZipCode = params.optString("contactZipCode");// 联系人所在地邮政编码
        String contactProvince = params.optString("contactProvince");// 联系人所在地省份
        String contactCity = params.optString("contactCity");// 联系人所在地城市
        String contactUnit = params.optString("contactUnit");// 联系人所在单位
        String contactOrg = params.optString("contactOrg");// 联系人所在组织

        String parameter = null;
        if (params.has("parameter")) {
            parameter = params.optString("parameter");
        }
        Enterprise entInfo = new Enterprise();
        if (!"".equals(contactCardType)) {
            entInfo.setContactCardType(CertFormatUtil.parseCode(contactCardType));
        }
        if (!"".equals(contactGender)) {
            entInfo.setContactGender(CertFormatUtil.parseCode(contactGender));
        }
        if (!"".equals(city)) {
            entInfo.setCity(city);
        }
        if (!"".equals(contactAddress)) {
            entInfo.setContactAddress(contactAddress);
        }
        if (!"".equals(contactCardNo)) {
            entInfo.setContactCardNo(contactCardNo);
        }
        if (!"".equals(contactCity)) {
            entInfo.setContactCity(contactCity);
        }
        if (!"".equals(contactEmail)) {
            entInfo.setContactEmail(contactEmail);
        }
        if (!"".equals(contactMan)) {
            entInfo.setContactMan(contactMan);
        }
        if (!"".equals(contactMoblie)) {
            entInfo.setContactMoblie(contactMoblie);
        }
        if (!"".equals(contactOrg)) {
            entInfo.setContactOrg(contactOrg);
        }
        if (!"".equals(contactProvince)) {
            entInfo.setContactProvince(contactProvince);
        }
        if (!"".equals(contactUnit)) {
            entInfo.setContactUnit(contactUnit);
        }
        if (!"".equals(contactZipCode)) {
            entInfo.setContactZipCode(contactZipCode);
        }
        if (!"".equals(country)) {
            entInfo.setCountry(country);
        }
        if (!"".equals(email)) {
            entInfo.setEmail(email);
        }
        if (!"".equals(entCreditCode)) {
            entInfo.setEntCreditCode(entCreditCode);
        }
        if (!"".equals(entName)) {
            entInfo.setEntName(entName);
        }
        if (!"".equals(entOrgCode)) {
            entInfo.setEntOrgCode(entOrgCode);
        }
        if (!"".equals(entRegNo)) {
            entInfo.setEntRegNo(entRegNo);
        }
        if (!"".equals(entTINNo)) {
            entInfo.setEntTINNo(entTINNo);
        }
        if (!"".equals(fax)) {
            entInfo.setFax(fax);
        }
        if (!"".equals(province)) {
            entInfo.setProvince(province);
        }
        if (!"".equals(zipCode)) {
            entInfo.setZipCode(zipCode);
        }
        MainActivity.setCertCallback(callback);
        CertOperWithPin certOper = CertSession.certOper.setContext(MainActivity.activityInstance);
        certOper.reApplyEnterpriseCert(entInfo, pin, certSerial, parameter);
    }
}
