/*
 * Declares the device's operations as direct calls with no callbacks. Results come back as
 * booleans, strings or UserCert values, and getLastError returns a ResultVo.
 */
package com.renlelio.mkey.sof.mkey;

import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.entity.UserCert;

import java.util.List;

/** The soft certificate device (mkey): its user, PIN and keys, and the factories of the operations. */
public interface MKey {
    boolean cleanLog(int reserveDays);

    boolean setCertTrustList(String trustListBase64, String crlBase64, long validTimeMSS);

    boolean validateCert(String certDerBase64);

    /**
     * This has the signature of Object.finalize, so an implementing class's method also overrides
     * that one and may be run by the garbage collector.
     */
    void finalize();

    boolean deleteKey();

    List<UserCert> getAllUserList();

    ResultVo getLastError();

    UserCert getUserList();

    String getVersion();

    void initialize(String businessUserName, String businessNo, String appToken);

    boolean modifyPIN(String oldPin, String newPin);

    String getExterCertInfo(String certDerBase64, int type);

    String getExterCertInfoByOid(String certDerBase64, String oid);
}
