/*
 * Adds the PIN-taking operations of CertOperWithPin to the base forwarder, sending each one to the
 * matching WithPinNoCache method of the service. Every operation reads the certOperLogicService
 * and context fields filled by the inherited setContext, so that method must be called first. Each
 * call casts the stored context to the callback interface for that operation when the call runs. A
 * Context that lacks one of these interfaces fails only when that operation is used, not at setup.
 * Arguments reach the service in the order the interface gives them, except in updateCert.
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

public class RSACertOperWithPinNoCacheImpl extends RSACertOperImpl implements CertOperWithPin {
    @Override
    public void finalize() {
        super.finalize();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyUserCert(User user, String pin, int months, String parameter) {
        this.certOperLogicService.applyUserCertWithPinNoCache(user, pin, months, parameter, (ApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void genUserCSR(User user, String pin) {
        this.certOperLogicService.genUserCSRWithPinNoCache(user, pin, (GenUserCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyEnterpriseCert(Enterprise ent, String pin, int months, String parameter) {
        this.certOperLogicService.applyEnterpriseCertWithPinNoCache(ent, pin, months, parameter, (ApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void genEnterpriseCSR(Enterprise ent, String pin) {
        this.certOperLogicService.genEnterpriseCSRWithPinNoCache(ent, pin, (GenEnterpriseCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void reApplyUserCert(User user, String pin, String certSerial, String parameter) {
        this.certOperLogicService.reApplyUserCertWithPinNoCache(user, pin, certSerial, parameter, (ReApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void reApplyEnterpriseCert(Enterprise ent, String pin, String certSerial, String parameter) {
        this.certOperLogicService.reApplyEnterpriseCertWithPinNoCache(ent, pin, certSerial, parameter, (ReApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateUserInfo(User user, String pin, String parameter) {
        this.certOperLogicService.updateUserInfoWithPinNoCache(user, pin, parameter, (UpdateUserInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateEntInfo(Enterprise ent, String pin, String parameter) {
        this.certOperLogicService.updateEntInfoWithPinNoCache(ent, pin, parameter, (UpdateEntInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, String pin) {
        // The PIN goes last before the callback, after protectedType, matching the service's parameter
        // order.
        this.certOperLogicService.saveCertWithPinNoCache(signCert, encCert, encKeyInfo, protectedType, pin, (SaveCertCallBack) this.context);
    }

    /**
     * Example: updateCert(pin, 12, "p") reaches the service as updateCertWithPinNoCache(12, pin,
     * "p", callback).
     */
    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateCert(String pin, int months, String parameter) {
        // The interface takes pin before months, but the service wants months first, so the
        // arguments are reordered here. Keep this mapping if either signature changes.
        this.certOperLogicService.updateCertWithPinNoCache(months, pin, parameter, (UpdateCertCallBack) this.context);
    }

    /**
     * The cast cannot fail, because the base setContext returns this, and this is always an
     * instance of this class.
     */
    @Override
    public RSACertOperWithPinNoCacheImpl setContext(Context context) {
        return (RSACertOperWithPinNoCacheImpl) super.setContext(context);
    }
}
