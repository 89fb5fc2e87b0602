/*
 * Mirrors CertOperWithPin method for method, with the same parameter lists minus the pin argument,
 * and shares CertOper's calls that take no PIN.
 */
package com.renlelio.mkey.sof.certoper;

import android.content.Context;

import com.renlelio.mkey.sof.entity.EncKeyInfo;
import com.renlelio.mkey.sof.entity.Enterprise;
import com.renlelio.mkey.sof.entity.User;

/** Certificate operations for which the SDK asks the user for the PIN itself. */
public interface CertOperWithoutPin extends CertOper {
    /**
     * The covariant return lets setContext chain straight into these calls.
     */
    CertOperWithoutPin setContext(Context context);

    void applyUserCert(User user, int months, String parameter);

    void genUserCSR(User user);

    void applyEnterpriseCert(Enterprise ent, int months, String parameter);

    void genEnterpriseCSR(Enterprise ent);

    void reApplyUserCert(User user, String certSerial, String parameter);

    void reApplyEnterpriseCert(Enterprise ent, String certSerial, String parameter);

    void updateUserInfo(User user, String parameter);

    void updateEntInfo(Enterprise ent, String parameter);

    void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType);

    void updateCert(int months, String parameter);
}
