/*
 * Provides CertOperWithoutPin by forwarding each operation to the service's WithoutPinNoCache
 * method, after the inherited setContext has stored the service and the Context. Any call made
 * before setContext meets a null service field. Each void operation casts the stored context, when
 * it runs, to the callback interface it names. A Context without that interface breaks only the
 * affected operation. No argument is reordered, converted or validated. setContext returns a
 * self-reference field rather than this.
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

public class SM2CertOperWithoutPinNoCacheImpl extends SM2CertOperImpl implements CertOperWithoutPin {

    /**
     * This holds this from construction, and setContext returns it. Being public and non-final, it
     * can be reassigned, which changes the result of setContext.
     */
    public SM2CertOperWithoutPinNoCacheImpl sm2CertOperWithoutPinNoCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void applyUserCert(User user, int months, String parameter) {
        // Zero or negative months and a null user are passed on without any check here.
        this.certOperLogicService.applyUserCertWithoutPinNoCache(user, months, parameter, (ApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void genUserCSR(User user) {
        // The CSR request forwards only the user and the GenUserCSRCallBack cast.
        this.certOperLogicService.genUserCSRWithoutPinNoCache(user, (GenUserCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void applyEnterpriseCert(Enterprise ent, int months, String parameter) {
        // This is the Enterprise counterpart of applyUserCert, and needs the Context to implement
        // ApplyEnterpriseCertCallBack.
        this.certOperLogicService.applyEnterpriseCertWithoutPinNoCache(ent, months, parameter, (ApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void genEnterpriseCSR(Enterprise ent) {
        this.certOperLogicService.genEnterpriseCSRWithoutPinNoCache(ent, (GenEnterpriseCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void reApplyUserCert(User user, String certSerial, String parameter) {
        // certSerial is in the position that months holds in applyUserCert. It goes to the service
        // unchecked.
        this.certOperLogicService.reApplyUserCertWithoutPinNoCache(user, certSerial, parameter, (ReApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void reApplyEnterpriseCert(Enterprise ent, String certSerial, String parameter) {
        this.certOperLogicService.reApplyEnterpriseCertWithoutPinNoCache(ent, certSerial, parameter, (ReApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void updateUserInfo(User user, String parameter) {
        // The call sends the user, parameter and UpdateUserInfoCallBack. Enterprises use
        // updateEntInfo instead.
        this.certOperLogicService.updateUserInfoWithoutPinNoCache(user, parameter, (UpdateUserInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void updateEntInfo(Enterprise ent, String parameter) {
        this.certOperLogicService.updateEntInfoWithoutPinNoCache(ent, parameter, (UpdateEntInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType) {
        // Without a PIN, protectedType is the last value before the callback.
        this.certOperLogicService.saveCertWithoutPinNoCache(signCert, encCert, encKeyInfo, protectedType, (SaveCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void updateCert(int months, String parameter) {
        // The arguments keep their order. Example: updateCert(3, "p") becomes
        // updateCertWithoutPinNoCache(3, "p", callback).
        this.certOperLogicService.updateCertWithoutPinNoCache(months, parameter, (UpdateCertCallBack) this.context);
    }

    /**
     * This runs the base setContext for its side effects, ignores its result, and returns the
     * self-reference field, which already has this subclass type.
     */
    @Override // com.renlelio.mkey.sof.certoper.impl.SM2CertOperImpl
    public SM2CertOperWithoutPinNoCacheImpl setContext(Context context) {
        super.setContext(context);
        return this.sm2CertOperWithoutPinNoCacheImpl;
    }
}
