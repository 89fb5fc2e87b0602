/*
 * Implements CertOper by forwarding each of its methods to a CertOperLogicService that setContext
 * fetches from ConfigRegistry for a Context. setContext must run before any other call, because it
 * is the only place the service and context fields are set; before then, every method dereferences
 * a null service. The void methods give the service the stored context, cast at call time to
 * UpdateCertStatusCallBack, DelayCertCallBack or CheckWhiteListCallBack. That Context must
 * implement whichever interface is used, or the cast throws ClassCastException. Getters return the
 * service's string unchanged.
 */
package com.renlelio.mkey.sof.certoper.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOper;
import com.renlelio.mkey.sof.interfaces.CheckWhiteListCallBack;
import com.renlelio.mkey.sof.interfaces.DelayCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateCertStatusCallBack;

import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import sdk.core.cert.oper.logic.service.cert.CertOperLogicService;

public class RSACertOperImpl implements CertOper {
    public CertOperLogicService certOperLogicService;
    public Context context;

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public void updateCertStatus(long status, String parameter) {
        this.certOperLogicService.updateCertStatus(status, parameter, (UpdateCertStatusCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public String exportUserCert() {
        return this.certOperLogicService.exportUserCert();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public void delayCert(int months, String parameter) {
        this.certOperLogicService.delayCert(months, parameter, (DelayCertCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public String getCertInfo(int index) {
        return this.certOperLogicService.getCertInfo(index);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public String exportExChangeUserCert() {
        return this.certOperLogicService.exportExChangeUserCert();
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public void checkWhiteList() {
        // The same context goes in twice: once as a plain Context argument and once cast to
        // CheckWhiteListCallBack.
        this.certOperLogicService.checkWhiteList(this.context, (CheckWhiteListCallBack) this.context);
    }

    @Override // com.renlelio.mkey.sof.certoper.CertOper
    public String getCertInfoByOid(String oid) {
        return this.certOperLogicService.getCertInfoByOid(oid);
    }

    /**
     * A second call with another Context replaces both the service and the context, so later calls
     * use the new pair. It returns this so that subclasses can narrow the type for chaining.
     */
    public RSACertOperImpl setContext(Context context) {
        this.certOperLogicService = ConfigRegistry.getInstance(context).getCertOperLogicService();
        this.context = context;
        return this;
    }

    @Override
    public void finalize() {
    }
}
