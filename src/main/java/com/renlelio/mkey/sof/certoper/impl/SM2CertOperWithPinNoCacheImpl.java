/*
 * Adds the PIN-taking CertOperWithPin operations to the base forwarder, routing each to the
 * service's WithPinNoCache method. All of them rely on the service and context that the inherited
 * setContext stores, so setContext must be called first. Each operation casts the stored context
 * to its own callback interface when it runs, so a missing interface fails only that operation.
 * Arguments keep their order except in updateCert. setContext returns a self-reference field
 * rather than this.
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

public class SM2CertOperWithPinNoCacheImpl extends SM2CertOperImpl implements CertOperWithPin {
    /**
     * This field is set to this during construction, and setContext returns it. Because the field
     * is public and not final, reassigning it changes what setContext hands back.
     */
    public SM2CertOperWithPinNoCacheImpl sm2CertOperWithPinNoCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyUserCert(User user, String pin, int months, String parameter) {
        // The ApplyUserCertCallBack cast is done per call, so a Context without that interface
        // throws ClassCastException here, not during setContext.
        this.certOperLogicService.applyUserCertWithPinNoCache(user, pin, months, parameter, (ApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void genUserCSR(User user, String pin) {
        // The CSR call carries only the user, the PIN and the callback, with no months or
        // parameter.
        this.certOperLogicService.genUserCSRWithPinNoCache(user, pin, (GenUserCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyEnterpriseCert(Enterprise ent, String pin, int months, String parameter) {
        // This follows applyUserCert, with an Enterprise, and needs ApplyEnterpriseCertCallBack on
        // the Context.
        this.certOperLogicService.applyEnterpriseCertWithPinNoCache(ent, pin, months, parameter, (ApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void genEnterpriseCSR(Enterprise ent, String pin) {
        this.certOperLogicService.genEnterpriseCSRWithPinNoCache(ent, pin, (GenEnterpriseCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void reApplyUserCert(User user, String pin, String certSerial, String parameter) {
        // certSerial replaces months from applyUserCert. Null or empty values pass through
        // unchecked.
        this.certOperLogicService.reApplyUserCertWithPinNoCache(user, pin, certSerial, parameter, (ReApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void reApplyEnterpriseCert(Enterprise ent, String pin, String certSerial, String parameter) {
        this.certOperLogicService.reApplyEnterpriseCertWithPinNoCache(ent, pin, certSerial, parameter, (ReApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateUserInfo(User user, String pin, String parameter) {
        // The PIN is placed between the user and the parameter, matching the service signature.
        this.certOperLogicService.updateUserInfoWithPinNoCache(user, pin, parameter, (UpdateUserInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateEntInfo(Enterprise ent, String pin, String parameter) {
        this.certOperLogicService.updateEntInfoWithPinNoCache(ent, pin, parameter, (UpdateEntInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, String pin) {
        // The PIN goes last before the callback, after protectedType, so all five values keep the
        // interface order.
        this.certOperLogicService.saveCertWithPinNoCache(signCert, encCert, encKeyInfo, protectedType, pin, (SaveCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateCert(String pin, int months, String parameter) {
        // The int argument moves to the front to match the service's order. pin and parameter
        // keep their relative positions.
        this.certOperLogicService.updateCertWithPinNoCache(months, pin, parameter, (UpdateCertCallBack) this.context);
    }

    /**
     * The base result is discarded, and the self-reference field is returned instead. No cast is
     * needed, because the field already has this subclass type. Example: after construction, the
     * returned value is this object.
     */
    @Override // com.renlelio.mkey.sof.certoper.impl.SM2CertOperImpl
    public SM2CertOperWithPinNoCacheImpl setContext(Context context) {
        super.setContext(context);
        return this.sm2CertOperWithPinNoCacheImpl;
    }
}
