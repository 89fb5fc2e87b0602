/*
 * Adds the CertOperWithPin operations to SM2ThreCertOperImpl, each a one-line call to the
 * WithPinNoCache variant of the matching CertOperLogicService method, passing the caller's pin
 * with the other arguments. The inherited setContext supplies both the service and the callback
 * receiver, so it must be called first. The covariant override keeps this subclass's type in a
 * chained call. Each asynchronous method casts context to its own callback interface, so one
 * Context object can receive every result type it implements.
 */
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
 * Every operation here returns void, and its outcome arrives only through the callback cast from
 * context.
 */
public class SM2ThreCertOperWithPinNoCacheImpl extends SM2ThreCertOperImpl implements CertOperWithPin {
    @Override
    public SM2ThreCertOperWithPinNoCacheImpl setContext(Context context) {
        // 调用父类方法设置上下文
        super.setContext(context);
        return this;
    }

    /**
     * No argument is checked before forwarding, so a null user or pin reaches the service as it
     * stands.
     */
    @Override
    public void applyUserCert(User user, String pin, int months, String parameter) {
        // 调用证书业务逻辑层实例完成用户证书申请
        certOperLogicService.applyUserCertWithPinNoCache(user, pin, months, parameter, (ApplyUserCertCallBack) context);
    }

    @Override
    public void applyEnterpriseCert(Enterprise enterprise, String pin, int months, String parameter) {
        // 调用证书业务逻辑层实例完成企业证书申请
        certOperLogicService.applyEnterpriseCertWithPinNoCache(enterprise, pin, months, parameter, (ApplyEnterpriseCertCallBack) context);
    }

    /**
     * Unlike applyUserCert, this takes a certSerial string in place of a months count, and the pin
     * stays in second position.
     */
    @Override
    public void reApplyUserCert(User user, String pin, String certSerial, String parameter) {
        // 调用证书业务逻辑层实例完成用户证书重申
        certOperLogicService.reApplyUserCertWithPinNoCache(user, pin, certSerial, parameter, (ReApplyUserCertCallBack) context);
    }

    @Override
    public void reApplyEnterpriseCert(Enterprise enterprise, String pin, String certSerial, String parameter) {
        // 调用证书业务逻辑层实例完成企业证书重申
        certOperLogicService.reApplyEnterpriseCertWithPinNoCache(enterprise, pin, certSerial, parameter, (ReApplyEnterpriseCertCallBack) context);
    }

    /**
     * The service takes months before pin, the reverse of this method's parameter order. Keep
     * that order when editing.
     */
    @Override
    public void updateCert(String pin, int months, String parameter) {
        // 调用证书业务逻辑层实例完成证书更新
        certOperLogicService.updateCertWithPinNoCache(months, pin, parameter, (UpdateCertCallBack) context);
    }

    /**
     * The pin comes last here, after protectedType. The apply, reapply and info-update methods
     * take it second, and updateCert takes it first.
     */
    @Override
    public void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, String pin) {
        // 调用证书业务逻辑层实例完成证书保存
        certOperLogicService.saveCertWithPinNoCache(signCert, encCert, encKeyInfo, protectedType, pin, (SaveCertCallBack) context);
    }

    @Override
    public void updateUserInfo(User user, String pin, String parameter) {
        // 调用证书业务逻辑层实例完成用户信息更新
        certOperLogicService.updateUserInfoWithPinNoCache(user, pin, parameter, (UpdateUserInfoCallBack) context);
    }

    @Override
    public void updateEntInfo(Enterprise enterprise, String pin, String parameter) {
        // 调用证书业务逻辑层实例完成企业信息更新
        certOperLogicService.updateEntInfoWithPinNoCache(enterprise, pin, parameter, (UpdateEntInfoCallBack) context);
    }

    /**
     * The two CSR methods take only the subject and the pin; there is no months or parameter value
     * to forward.
     */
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

    @Override
    public void finalize() {
        // 调用父类方法释放资源
        super.finalize();
    }
}
