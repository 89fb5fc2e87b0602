/*
 * Supplies the CertOperWithoutPin operations on top of SM2ThreCertOperImpl by routing each call to
 * the WithoutPinCache variant of the matching CertOperLogicService method; no method accepts a
 * pin. It shares the inherited service and context fields, so setContext must run first, and each
 * asynchronous method casts context to its own callback type. Apart from the service method
 * suffix, its signatures and bodies match SM2ThreCertOperWithoutPinNoCacheImpl line for line.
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
 * This class and the NoCache variant both implement CertOperWithoutPin, so through that interface
 * they differ only in which service methods end up running.
 */
public class SM2ThreCertOperWithoutPinCacheImpl extends SM2ThreCertOperImpl implements CertOperWithoutPin {
    /**
     * Narrows the return type so that a chained call keeps access to the without-PIN methods.
     */
    @Override
    public SM2ThreCertOperWithoutPinCacheImpl setContext(Context context) {
        // 调用父类方法设置上下文
        super.setContext(context);
        return this;
    }

    @Override
    public void applyUserCert(User user, int months, String parameter) {
        // 调用证书业务逻辑层实例完成用户证书申请
        certOperLogicService.applyUserCertWithoutPinCache(user, months, parameter, (ApplyUserCertCallBack) context);
    }

    @Override
    public void applyEnterpriseCert(Enterprise enterprise, int months, String parameter) {
        // 调用证书业务逻辑层实例完成企业证书申请
        certOperLogicService.applyEnterpriseCertWithoutPinCache(enterprise, months, parameter, (ApplyEnterpriseCertCallBack) context);
    }

    @Override
    public void reApplyUserCert(User user, String certSerial, String parameter) {
        // 调用证书业务逻辑层实例完成用户证书重申
        certOperLogicService.reApplyUserCertWithoutPinCache(user, certSerial, parameter, (ReApplyUserCertCallBack) context);
    }

    @Override
    public void reApplyEnterpriseCert(Enterprise enterprise, String certSerial, String parameter) {
        // 调用证书业务逻辑层实例完成企业证书重申
        certOperLogicService.reApplyEnterpriseCertWithoutPinCache(enterprise, certSerial, parameter, (ReApplyEnterpriseCertCallBack) context);
    }

    /**
     * The caller's argument order already matches the service's here: months, then parameter, then
     * the callback.
     */
    @Override
    public void updateCert(int months, String parameter) {
        // 调用证书业务逻辑层实例完成证书更新
        certOperLogicService.updateCertWithoutPinCache(months, parameter, (UpdateCertCallBack) context);
    }

    /**
     * protectedType is the caller's last argument and keeps that position in the service call,
     * just before the callback.
     */
    @Override
    public void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType) {
        // 调用证书业务逻辑层实例完成证书保存
        certOperLogicService.saveCertWithoutPinCache(signCert, encCert, encKeyInfo, protectedType, (SaveCertCallBack) context);
    }

    @Override
    public void updateUserInfo(User user, String parameter) {
        // 调用证书业务逻辑层实例完成用户信息更新
        certOperLogicService.updateUserInfoWithoutPinCache(user, parameter, (UpdateUserInfoCallBack) context);
    }

    @Override
    public void updateEntInfo(Enterprise enterprise, String parameter) {
        // 调用证书业务逻辑层实例完成企业信息更新
        certOperLogicService.updateEntInfoWithoutPinCache(enterprise, parameter, (UpdateEntInfoCallBack) context);
    }

    /**
     * The CSR methods forward only the subject object and the callback; no months or parameter
     * value is involved.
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

    @Override
    public void finalize() {
        // 调用父类方法释放资源
        super.finalize();
    }
}
