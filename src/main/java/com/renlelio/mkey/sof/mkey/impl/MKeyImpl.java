/*
 * Wraps the MKey operations around two logic services taken from a DatabaseProvider for an Android
 * context, writing the input and result of most calls to LogWriter. setContext has to run before
 * any delegating method, because it is what fills mKeyLogicService and certOperLogicService; until
 * then those calls throw NullPointerException. The same context is cast to Activity in setContext
 * and to InitializeCallBack in initialize, so it has to be both. The three subclasses add their
 * factory methods on top of these shared fields.
 */
package com.renlelio.mkey.sof.mkey.impl;

import android.app.Activity;
import android.content.Context;

import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.entity.UserCert;
import com.renlelio.mkey.sof.interfaces.InitializeCallBack;
import com.renlelio.mkey.sof.mkey.MKey;

import sdk.mkey.core.engine.service.logic.core.cache.CacheSwitch;
import sdk.mkey.core.engine.service.provider.DatabaseProvider;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import sdk.core.cert.oper.logic.service.cert.CertOperLogicService;
import sdk.mkey.core.engine.service.logic.core.MKeyLogicService;
import sdk.mkey.core.engine.log.LogWriter;

import java.util.List;

public class MKeyImpl implements MKey {

    /**
     * Stored by setContext; initialize reuses it as the InitializeCallBack.
     */
    public Context context;
    public MKeyLogicService mKeyLogicService;
    public CertOperLogicService certOperLogicService;

    /**
     * CacheSwitch.enabled is a static flag, so constructing any instance, subclasses included,
     * turns it off for the whole process.
     */
    public MKeyImpl() {
        //关闭
        CacheSwitch.enabled = false;
    }


    @Override
    public boolean cleanLog(int reserveDays) {
        // A negative count is refused with false and no logs are touched, e.g. -1 returns false
        // while 7 is passed to LogWriter.cleanUpTo and returns true.
        if(reserveDays < 0 ){
            return false;
        }
        LogWriter.cleanUpTo(reserveDays);
        return true;

    }

    @Override
    public boolean setCertTrustList(String trustListBase64, String crlBase64, long validTimeMSS) {
        return false;
    }

    @Override
    public boolean validateCert(String certDerBase64) {
        return false;
    }

    @Override
    public void finalize() {
        //do nothing!
    }


    @Override
    public boolean deleteKey(){
        // The service runs before any logging, so both log lines, the empty input one included,
        // are written only after the call returns.
        boolean result = mKeyLogicService.deleteKey();
        LogWriter.write("MKeyImpl:deleteKey:入参： ", null, " 无 ", false);
        LogWriter.write("MKeyImpl:deleteKey:回参： ", null, " result : " + result, false);
        return  result;
    }

    @Override
    public List<UserCert> getAllUserList() {
        List<UserCert> list = certOperLogicService.getAllUserList();
        LogWriter.write("MKeyImpl:getAllUserList:入参： ", null, " 无 ", false);
        // The null check stops a missing list from throwing while the log text is built; null is
        // logged as the word null.
        LogWriter.write("MKeyImpl:getAllUserList:回参： ", null, " list : " + (list == null ? null:list.toString()), false);
        return list;
    }

    @Override
    public ResultVo getLastError() {
        ResultVo resultVo = mKeyLogicService.getLastError();
        LogWriter.write("MKeyImpl:getLastError:入参： ", null, " 无 ", false);
        LogWriter.write("MKeyImpl:getLastError:回参： ", null, " resultVo : " + (resultVo == null ? null : resultVo.toString()), false);
        return resultVo;
    }



    @Override
    public UserCert getUserList() {
        UserCert userCert =  certOperLogicService.getUserList();
        LogWriter.write("MKeyImpl:getUserList:入参： ", null, " 无 ", false);
        LogWriter.write("MKeyImpl:getUserList:回参： ", null, " userCert : " + (userCert == null ? null:userCert.toString()), false);
        return userCert;
    }

    @Override
    public String getVersion() {
        return mKeyLogicService.getVersion();
    }


    @Override
    public void initialize(String businessUserName, String businessNo, String appToken) {
        // A null context gives a null callback, and a context that does not implement
        // InitializeCallBack throws ClassCastException here, before the service is called.
        InitializeCallBack callBack = (InitializeCallBack) context;
        mKeyLogicService.initialize(businessUserName, businessNo, appToken, callBack);
        // The appToken is logged only masked.
        LogWriter.write("MKeyImpl:initialize:入参： ", null, " businessUserName: " + businessUserName + " businessNO:"+ businessNo + " appToken:****", false);
    }

    @Override
    public boolean modifyPIN(String oldPin, String newPin) {
        boolean result = mKeyLogicService.modifyPIN(oldPin, newPin);
        // Both PINs are masked; only the result is logged in clear.
        LogWriter.write("MKeyImpl:modifyPIN:入参： ", null, " oldPin :****" + " newPin:****", false);
        LogWriter.write("MKeyImpl:modifyPIN:回参： ", null, " result : " + result, false);
        return result;
    }

    public MKeyImpl setContext(Context context) {

        // The services are looked up and stored before the Activity cast below, so a context that
        // is not an Activity throws only after the fields and context are already set.
        DatabaseProvider databaseProvider = ConfigRegistry.forContext(context);
        mKeyLogicService = databaseProvider.getMKeyLogicService();
        certOperLogicService = databaseProvider.getCertOperLogicService();
        this.context = context;
        LogWriter.bindActivity((Activity)context);
        // Returning this lets each subclass override with its own return type for chaining.
        return this;
    }


    @Override
    public String getExterCertInfo(String certDerBase64, int type) {
        return "";
    }

    @Override
    public String getExterCertInfoByOid(String certDerBase64, String oid) {
        return "";
    }
}
