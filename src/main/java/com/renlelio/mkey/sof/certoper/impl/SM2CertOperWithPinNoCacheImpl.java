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
 * PIN-taking SM2 variant that routes every call to the service's WithPinNoCache methods. Results
 * come back through the context, which must implement each callback interface used here.
 */
public class SM2CertOperWithPinNoCacheImpl extends SM2CertOperImpl implements CertOperWithPin {
    /**
     * Set to this at construction. setContext returns this field, so reassigning the public field
     * changes what setContext hands back.
     */
    public SM2CertOperWithPinNoCacheImpl sm2CertOperWithPinNoCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyUserCert(User user, String pinValue, int applyType, String contact) {
        // The PIN is passed through unchanged. The outcome reaches ApplyUserCertCallBack, not a
        // return value.
        this.certOperLogicService.applyUserCertWithPinNoCache(user, pinValue, applyType, contact, (ApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void genUserCSR(User user, String pinValue) {
        this.certOperLogicService.genUserCSRWithPinNoCache(user, pinValue, (GenUserCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyEnterpriseCert(Enterprise ent, String pinValue, int applyType, String contact) {
        this.certOperLogicService.applyEnterpriseCertWithPinNoCache(ent, pinValue, applyType, contact, (ApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void genEnterpriseCSR(Enterprise ent, String pinValue) {
        this.certOperLogicService.genEnterpriseCSRWithPinNoCache(ent, pinValue, (GenEnterpriseCSRCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void reApplyUserCert(User user, String pinValue, String serialNumber, String reApplyReason) {
        this.certOperLogicService.reApplyUserCertWithPinNoCache(user, pinValue, serialNumber, reApplyReason, (ReApplyUserCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void reApplyEnterpriseCert(Enterprise ent, String pinValue, String serialNumber, String reApplyReason) {
        this.certOperLogicService.reApplyEnterpriseCertWithPinNoCache(ent, pinValue, serialNumber, reApplyReason, (ReApplyEnterpriseCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateUserInfo(User user, String pinValue, String remarks) {
        this.certOperLogicService.updateUserInfoWithPinNoCache(user, pinValue, remarks, (UpdateUserInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateEntInfo(Enterprise ent, String pinValue, String remarks) {
        this.certOperLogicService.updateEntInfoWithPinNoCache(ent, pinValue, remarks, (UpdateEntInfoCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void saveCert(String cert, String serialNumber, EncKeyInfo encKeyInfo, String reMark, String reMark2) {
        // The fifth argument goes in the slot after reMark, the same slot the RSA variant uses for
        // its PIN.
        this.certOperLogicService.saveCertWithPinNoCache(cert, serialNumber, encKeyInfo, reMark, reMark2, (SaveCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateCert(String reMark, int applyType, String contact) {
        // The int argument moves to the front to match the service's order. reMark and contact
        // keep their relative positions.
        this.certOperLogicService.updateCertWithPinNoCache(applyType, reMark, contact, (UpdateCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.impl.SM2CertOperImpl
    public SM2CertOperWithPinNoCacheImpl setContext(Context context) {
        // This is called for its side effect of filling the service and context; its return value
        // is ignored.
        super.setContext(context);
        return this.sm2CertOperWithPinNoCacheImpl;
    }
}
