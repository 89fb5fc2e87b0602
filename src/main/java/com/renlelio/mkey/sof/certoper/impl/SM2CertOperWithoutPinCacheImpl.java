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
 * SM2 variant without a PIN that routes every call to the service's WithoutPinCache methods.
 * Results come back through the context, which must implement each callback interface used here.
 */
public class SM2CertOperWithoutPinCacheImpl extends SM2CertOperImpl implements CertOperWithoutPin {
    /**
     * Set to this at construction. setContext returns this field, so reassigning the public field
     * changes what setContext hands back.
     */
    public SM2CertOperWithoutPinCacheImpl sm2CertOperWithoutPinCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void applyUserCert(User user, int applyType, String contact) {
        // This method returns nothing; the outcome reaches ApplyUserCertCallBack through the
        // context.
        this.certOperLogicService.applyUserCertWithoutPinCache(user, applyType, contact, (ApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void genUserCSR(User user) {
        this.certOperLogicService.genUserCSRWithoutPinCache(user, (GenUserCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void applyEnterpriseCert(Enterprise ent, int applyType, String contact) {
        this.certOperLogicService.applyEnterpriseCertWithoutPinCache(ent, applyType, contact, (ApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void genEnterpriseCSR(Enterprise ent) {
        this.certOperLogicService.genEnterpriseCSRWithoutPinCache(ent, (GenEnterpriseCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void reApplyUserCert(User user, String serialNumber, String reApplyReason) {
        this.certOperLogicService.reApplyUserCertWithoutPinCache(user, serialNumber, reApplyReason, (ReApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void reApplyEnterpriseCert(Enterprise ent, String serialNumber, String reApplyReason) {
        this.certOperLogicService.reApplyEnterpriseCertWithoutPinCache(ent, serialNumber, reApplyReason, (ReApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void updateUserInfo(User user, String remarks) {
        this.certOperLogicService.updateUserInfoWithoutPinCache(user, remarks, (UpdateUserInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void updateEntInfo(Enterprise ent, String remarks) {
        this.certOperLogicService.updateEntInfoWithoutPinCache(ent, remarks, (UpdateEntInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void saveCert(String cert, String serialNumber, EncKeyInfo encKeyInfo, String reMark) {
        // Without a PIN, reMark is the last value before the callback.
        this.certOperLogicService.saveCertWithoutPinCache(cert, serialNumber, encKeyInfo, reMark, (SaveCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithoutPin
    public void updateCert(int applyType, String contact) {
        // Both values pass through in the interface's order; no reordering happens here.
        this.certOperLogicService.updateCertWithoutPinCache(applyType, contact, (UpdateCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.impl.SM2CertOperImpl
    public SM2CertOperWithoutPinCacheImpl setContext(Context context) {
        // This is called for its side effect of filling the service and context; its return value
        // is ignored.
        super.setContext(context);
        return this.sm2CertOperWithoutPinCacheImpl;
    }
}
