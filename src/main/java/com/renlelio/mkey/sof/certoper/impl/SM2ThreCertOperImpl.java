/*
 * Adapts a CertOperLogicService, fetched from ConfigRegistry for a given Android Context, to the
 * CertOper interface by forwarding each call to it unchanged. setContext must run before any other
 * method, because both fields stay null until then and every operation dereferences
 * certOperLogicService. The asynchronous calls return their results by casting the stored Context
 * to the matching callback interface, so that Context must implement each callback type used, or
 * the cast throws ClassCastException.
 */
package com.renlelio.mkey.sof.certoper.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOper;
import com.renlelio.mkey.sof.interfaces.CheckWhiteListCallBack;
import com.renlelio.mkey.sof.interfaces.DelayCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateCertStatusCallBack;

import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import sdk.core.cert.oper.logic.service.cert.CertOperLogicService;

public class SM2ThreCertOperImpl implements CertOper {
    /**
     * Reused as the callback receiver by every asynchronous operation here and in the subclasses.
     */
    public Context context;
    public CertOperLogicService certOperLogicService;

    public SM2ThreCertOperImpl() {

    }

    /**
     * Returns this so that setup can be chained. The service lookup runs before the assignment, so
     * if the lookup throws, context keeps its previous value.
     */
    public SM2ThreCertOperImpl setContext(Context context) {
        // 初始化证书业务逻辑层实例
        certOperLogicService = ConfigRegistry.getInstance(context).getCertOperLogicService();
        this.context = context;
        return this;
    }

    @Override
    public void updateCertStatus(long status, String parameter) {
        // 调用证书业务逻辑层实例完成证书状态更新
        certOperLogicService.updateCertStatus(status, parameter, (UpdateCertStatusCallBack) context);
    }

    @Override
    public void checkWhiteList() {
        // 调用证书业务逻辑层实例检查白名单
        certOperLogicService.checkWhiteList(context, (CheckWhiteListCallBack) context);
    }

    @Override
    public void delayCert(int months, String parameter) {
        // 调用证书业务逻辑层实例完成证书延期
        certOperLogicService.delayCert(months, parameter, (DelayCertCallBack) context);
    }

    @Override
    public String getCertInfo(int index) {
        // 调用证书业务逻辑层实例完成证书信息获取
        return certOperLogicService.getCertInfo(index);
    }

    @Override
    public String getCertInfoByOid(String oid) {
        // 调用证书业务逻辑层实例完成证书信息获取
        return certOperLogicService.getCertInfoByOid(oid);
    }

    @Override
    public String exportUserCert() {
        // 调用证书业务逻辑层实例完成用户签名证书导出
        return certOperLogicService.exportUserCert();
    }

    @Override
    public String exportExChangeUserCert() {
        // 调用证书业务逻辑层实例完成用户加密证书导出
        return certOperLogicService.exportExChangeUserCert();
    }

    /**
     * Public with an empty body, so subclasses calling super.finalize() reach nothing further
     * here.
     */
    @Override
    public void finalize() {
    }
}
