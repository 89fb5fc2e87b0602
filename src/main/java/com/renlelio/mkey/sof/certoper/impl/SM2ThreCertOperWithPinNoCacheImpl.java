package com.renlelio.mkey.sof.certoper.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.entity.EncKeyInfo;
import com.renlelio.mkey.sof.entity.Enterprise;
import com.renlelio.mkey.sof.entity.User;
import com.renlelio.mkey.sof.interfaces.ApplyEnterpriseCertCallBack;
import com.renlelio.mkey.sof.interfaces.ApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.GenEnterpriseCSRCallBack;
import com.renlelio.mkey.sof.interfaces.GenUserCSRCallBack;
import com.renlelio.mkey.sof.interfaces.ReApplyEnterpriseCertCallBack;
import com.renlelio.mkey.sof.interfaces.ReApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.SaveCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateEntInfoCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateUserInfoCallBack;

/**
 * PIN variant that routes every call to the service's WithPinNoCache methods. The context given to
 * setContext must implement every callback interface cast below, or that call throws
 * ClassCastException.
 */
public class SM2ThreCertOperWithPinNoCacheImpl extends SM2ThreCertOperImpl implements CertOperWithPin {
    /**
     * Narrows the return type so chained calls keep this subclass. The service lookup happens in
     * the parent.
     */
    @Override
    public SM2ThreCertOperWithPinNoCacheImpl setContext(Context context) {
        // 调用父类方法设置上下文
        super.setContext(context);
        return this;
    }

    /**
     * Unlike the without-PIN classes, applying here also passes the serial of an old certificate
     * along with the pin.
     */
    @Override
    public void applyUserCert(User user, String oldCertSn, int certType, String pin) {
        // 调用证书业务逻辑层实例完成用户证书申请
        certOperLogicService.applyUserCertWithPinNoCache(user, oldCertSn, certType, pin, (ApplyUserCertCallBack) context);
    }

    @Override
    public void applyEnterpriseCert(Enterprise enterprise, String oldCertSn, int certType, String pin) {
        // 调用证书业务逻辑层实例完成企业证书申请
        certOperLogicService.applyEnterpriseCertWithPinNoCache(enterprise, oldCertSn, certType, pin, (ApplyEnterpriseCertCallBack) context);
    }

    /**
     * Re-applying takes an authCode, which the without-PIN re-apply methods do not pass.
     */
    @Override
    public void reApplyUserCert(User user, String authCode, String certSn, String pin) {
        // 调用证书业务逻辑层实例完成用户证书重申
        certOperLogicService.reApplyUserCertWithPinNoCache(user, authCode, certSn, pin, (ReApplyUserCertCallBack) context);
    }

    @Override
    public void reApplyEnterpriseCert(Enterprise enterprise, String authCode, String certSn, String pin) {
        // 调用证书业务逻辑层实例完成企业证书重申
        certOperLogicService.reApplyEnterpriseCertWithPinNoCache(enterprise, authCode, certSn, pin, (ReApplyEnterpriseCertCallBack) context);
    }

    /**
     * The service takes certType before certSn, the reverse of this method's parameter order. Keep
     * that order when editing.
     */
    @Override
    public void updateCert(String certSn, int certType, String pin) {
        // 调用证书业务逻辑层实例完成证书更新
        certOperLogicService.updateCertWithPinNoCache(certType, certSn, pin, (UpdateCertCallBack) context);
    }

    /**
     * The pin sits where the without-PIN variants pass a signKey, and a serialNumber is added
     * before the callback.
     */
    @Override
    public void saveCert(String signCert, String pin, EncKeyInfo encCert, String exChangeCert, String serialNumber) {
        // 调用证书业务逻辑层实例完成证书保存
        certOperLogicService.saveCertWithPinNoCache(signCert, pin, encCert, exChangeCert, serialNumber, (SaveCertCallBack) context);
    }

    /**
     * The pin and serialNumber take the place of the signDataKeyLabel used by the without-PIN
     * variants.
     */
    @Override
    public void updateUserInfo(User user, String pin, String serialNumber) {
        // 调用证书业务逻辑层实例完成用户信息更新
        certOperLogicService.updateUserInfoWithPinNoCache(user, pin, serialNumber, (UpdateUserInfoCallBack) context);
    }

    @Override
    public void updateEntInfo(Enterprise enterprise, String pin, String serialNumber) {
        // 调用证书业务逻辑层实例完成企业信息更新
        certOperLogicService.updateEntInfoWithPinNoCache(enterprise, pin, serialNumber, (UpdateEntInfoCallBack) context);
    }

    @Override
    public void genUserCSR(User user, String pin) {
        // 调用证书业务逻辑层实例完成用户CSR申请
        certOperLogicService.genUserCSRWithPinNoCache(user, pin, (GenUserCSRCallBack) context);
    }

    @Override
    public void genEnterpriseCSR(Enterprise enterprise, String pin) {
        // 调用证书业务逻辑层实例完成企业CSR申请
        certOperLogicService.genEnterpriseCSRWithPinNoCache(enterprise, pin, (GenEnterpriseCSRCallBack) context);
    }

    /**
     * Forwards to the parent, whose finalize does nothing.
     */
    @Override
    public void finalize() {
        // 调用父类方法释放资源
        super.finalize();
    }
}
