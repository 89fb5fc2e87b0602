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
 * PIN-taking variant that routes every call to the service's WithPinNoCache methods. Results come
 * back through the context, which must implement each callback interface used here. A context
 * missing one fails with ClassCastException only when that method is called.
 */
public class RSACertOperWithPinNoCacheImpl extends RSACertOperImpl implements CertOperWithPin {
    @Override
    public void finalize() {
        super.finalize();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void applyUserCert(User user, String pinValue, int applyType, String contact) {
        // The PIN is passed through unchanged. This method returns nothing; the outcome reaches
        // ApplyUserCertCallBack.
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
    public void saveCert(String cert, String serialNumber, EncKeyInfo encKeyInfo, String reMark, String pin) {
        // The PIN goes last before the callback, after reMark, matching the service's parameter
        // order.
        this.certOperLogicService.saveCertWithPinNoCache(cert, serialNumber, encKeyInfo, reMark, pin, (SaveCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOperWithPin
    public void updateCert(String reMark, int index, String pin) {
        // The interface takes reMark before index, but the service wants index first, so the
        // arguments are reordered here. Keep this mapping if either signature changes.
        this.certOperLogicService.updateCertWithPinNoCache(index, reMark, pin, (UpdateCertCallBack) this.context);
    }

    @Override
    public RSACertOperWithPinNoCacheImpl setContext(Context context) {
        // The cast always succeeds because the parent returns this. It only narrows the return
        // type so chained calls keep the subclass.
        return (RSACertOperWithPinNoCacheImpl) super.setContext(context);
    }
}
