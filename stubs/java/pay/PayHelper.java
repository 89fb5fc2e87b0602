package pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the payment helper library that the app's pay call uses (Alipay and WeChat Pay).
 * WeChat Pay hands on to the WeChat open SDK: the order (JSON with partnerid, prepayid, noncestr,
 * timestamp, package, sign) goes out as a PayReq. The Alipay client isn't part of this build:
 * every Alipay order answers resultStatus 4000 (payment failed).
 */
public class PayHelper {
    public static void aliPay(Activity activity, String orderInfo, PayCallback callback) {
        activity.runOnUiThread(() -> callback.onPayResult(new PayResult("4000", "", "Alipay client unavailable")));
    }

    /** Sends the order to WeChat; false when the order is not JSON or WeChat refuses it. */
    public static boolean wxPay(Activity activity, String appId, String payInfo) {
        try {
            JSONObject o = new JSONObject(payInfo);
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = o.optString("partnerid");
            req.prepayId = o.optString("prepayid");
            req.nonceStr = o.optString("noncestr");
            req.timeStamp = o.optString("timestamp");
            req.packageValue = o.optString("package", "Sign=WXPay");
            req.sign = o.optString("sign");
            return WXAPIFactory.createWXAPI(activity, appId).sendReq(req);
        } catch (JSONException e) {
            return false;
        }
    }
}
