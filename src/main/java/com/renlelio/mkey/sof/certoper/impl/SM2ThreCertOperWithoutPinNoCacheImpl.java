/*
 * Implements CertOperWithoutPin over SM2ThreCertOperImpl, sending every operation to the
 * WithoutPinNoCache form of the corresponding CertOperLogicService method. The service and the
 * callback receiver both come from the inherited setContext, which therefore has to precede any
 * other call. Each void method gets its result back only through context cast to that operation's
 * callback interface. The signatures are the same as in SM2ThreCertOperWithoutPinCacheImpl; only
 * the service method suffix differs.
 */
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
 * Callers holding a CertOperWithoutPin reference receive this or the Cache variant
 * interchangeably.
 */
public class SM2ThreCertOperWithoutPinNoCacheImpl extends SM2ThreCertOperImpl implements CertOperWithoutPin {
    /**
     * Covariant return, so a chained call can go straight on to the without-PIN operations.
     */
    @Override
    public SM2ThreCertOperWithoutPinNoCacheImpl setContext(Context context) {
        // 调用父类方法设置上下文
        super.setContext(context);
        return this;
    }

    @Override
    public void applyUserCert(User user, int months, String parameter) {
        // 调用证书业务逻辑层实例完成用户证书申请
        certOperLogicService.applyUserCertWithoutPinNoCache(user, months, parameter, (ApplyUserCertCallBack) context);
    }

    @Override
    public void applyEnterpriseCert(Enterprise enterprise, int months, String parameter) {
        // 调用证书业务逻辑层实例完成企业证书申请
        certOperLogicService.applyEnterpriseCertWithoutPinNoCache(enterprise, months, parameter, (ApplyEnterpriseCertCallBack) context);
    }

    @Override
    public void reApplyUserCert(User user, String certSerial, String parameter) {
        // 调用证书业务逻辑层实例完成用户证书重申
        certOperLogicService.reApplyUserCertWithoutPinNoCache(user, certSerial, parameter, (ReApplyUserCertCallBack) context);
    }

    @Override
    public void reApplyEnterpriseCert(Enterprise enterprise, String certSerial, String parameter) {
        // 调用证书业务逻辑层实例完成企业证书重申
        certOperLogicService.reApplyEnterpriseCertWithoutPinNoCache(enterprise, certSerial, parameter, (ReApplyEnterpriseCertCallBack) context);
    }

    /**
     * Months comes before parameter, in the same order the service method expects.
     */
    @Override
    public void updateCert(int months, String parameter) {
        // 调用证书业务逻辑层实例完成证书更新
        certOperLogicService.updateCertWithoutPinNoCache(months, parameter, (UpdateCertCallBack) context);
    }

    /**
     * The four caller arguments keep their order and are followed by the SaveCertCallBack cast.
     */
    @Override
    public void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType) {
        // 调用证书业务逻辑层实例完成证书保存
        certOperLogicService.saveCertWithoutPinNoCache(signCert, encCert, encKeyInfo, protectedType, (SaveCertCallBack) context);
    }

    @Override
    public void updateUserInfo(User user, String parameter) {
        // 调用证书业务逻辑层实例完成用户信息更新
        certOperLogicService.updateUserInfoWithoutPinNoCache(user, parameter, (UpdateUserInfoCallBack) context);
    }

    @Override
    public void updateEntInfo(Enterprise enterprise, String parameter) {
        // 调用证书业务逻辑层实例完成企业信息更新
        certOperLogicService.updateEntInfoWithoutPinNoCache(enterprise, parameter, (UpdateEntInfoCallBack) context);
    }

    /**
     * Only the subject and the cast callback are forwarded; CSR generation here takes no months or
     * parameter value.
     */
    @Override
    public void genUserCSR(User user) {
        // 调用证书业务逻辑层实例完成用户CSR申请
        certOperLogicService.genUserCSRWithoutPinNoCache(user, (GenUserCSRCallBack) context);
    }

    @Override
    public void genEnterpriseCSR(Enterprise enterprise) {
        // 调用证书业务逻辑层实例完成企业CSR申请
        certOperLogicService.genEnterpriseCSRWithoutPinNoCache(enterprise, (GenEnterpriseCSRCallBack) context);
    }

    @Override
    public void finalize() {
        // 调用父类方法释放资源
        super.finalize();
    }
}
