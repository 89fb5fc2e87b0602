package com.renlelio.mkey.sof.certoper.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithoutPin;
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
 * Without-PIN variant that routes every call to the service's WithoutPinCache methods. It differs
 * from SM2ThreCertOperWithoutPinNoCacheImpl only in that suffix. The context must implement each
 * callback interface cast below.
 */
public class SM2ThreCertOperWithoutPinCacheImpl extends SM2ThreCertOperImpl implements CertOperWithoutPin {
    /**
     * Narrows the return type so chained calls keep this subclass.
     */
    @Override
    public SM2ThreCertOperWithoutPinCacheImpl setContext(Context context) {
        // 调用父类方法设置上下文
        super.setContext(context);
        return this;
    }

    @Override
    public void applyUserCert(User user, int certType, String pin) {
        // 调用证书业务逻辑层实例完成用户证书申请
        certOperLogicService.applyUserCertWithoutPinCache(user, certType, pin, (ApplyUserCertCallBack) context);
    }

    @Override
    public void applyEnterpriseCert(Enterprise enterprise, int certType, String pin) {
        // 调用证书业务逻辑层实例完成企业证书申请
        certOperLogicService.applyEnterpriseCertWithoutPinCache(enterprise, certType, pin, (ApplyEnterpriseCertCallBack) context);
    }

    /**
     * Only the serial of the certificate being re-applied is passed. There is no authCode, unlike
     * the PIN variant.
     */
    @Override
    public void reApplyUserCert(User user, String certSn, String pin) {
        // 调用证书业务逻辑层实例完成用户证书重申
        certOperLogicService.reApplyUserCertWithoutPinCache(user, certSn, pin, (ReApplyUserCertCallBack) context);
    }

    @Override
    public void reApplyEnterpriseCert(Enterprise enterprise, String certSn, String pin) {
        // 调用证书业务逻辑层实例完成企业证书重申
        certOperLogicService.reApplyEnterpriseCertWithoutPinCache(enterprise, certSn, pin, (ReApplyEnterpriseCertCallBack) context);
    }

    /**
     * No certificate serial is passed. The service gets only certType and pin.
     */
    @Override
    public void updateCert(int certType, String pin) {
        // 调用证书业务逻辑层实例完成证书更新
        certOperLogicService.updateCertWithoutPinCache(certType, pin, (UpdateCertCallBack) context);
    }

    /**
     * signKey takes the place the PIN variant gives to pin, and no serial number is passed.
     */
    @Override
    public void saveCert(String signCert, String signKey, EncKeyInfo encCert, String exChangeCert) {
        // 调用证书业务逻辑层实例完成证书保存
        certOperLogicService.saveCertWithoutPinCache(signCert, signKey, encCert, exChangeCert, (SaveCertCallBack) context);
    }

    /**
     * Takes a signDataKeyLabel instead of a pin and serial number.
     */
    @Override
    public void updateUserInfo(User user, String signDataKeyLabel) {
        // 调用证书业务逻辑层实例完成用户信息更新
        certOperLogicService.updateUserInfoWithoutPinCache(user, signDataKeyLabel, (UpdateUserInfoCallBack) context);
    }

    @Override
    public void updateEntInfo(Enterprise enterprise, String signDataKeyLabel) {
        // 调用证书业务逻辑层实例完成企业信息更新
        certOperLogicService.updateEntInfoWithoutPinCache(enterprise, signDataKeyLabel, (UpdateEntInfoCallBack) context);
    }

    /**
     * No pin is passed when building the CSR.
     */
    @Override
    public void genUserCSR(User user) {
        // 调用证书业务逻辑层实例完成用户CSR申请
        certOperLogicService.genUserCSRWithoutPinCache(user, (GenUserCSRCallBack) context);
    }

    @Override
    public void genEnterpriseCSR(Enterprise enterprise) {
        // 调用证书业务逻辑层实例完成企业CSR申请
        certOperLogicService.genEnterpriseCSRWithoutPinCache(enterprise, (GenEnterpriseCSRCallBack) context);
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
