/*
 * Adds to CertOper the operations that each take the PIN as an argument: applying for, requesting,
 * re-applying for and updating user or enterprise certificates, updating the holder's details and
 * saving issued certificates. Every method here returns void.
 */
package com.renlelio.mkey.sof.certoper;

import android.content.Context;

import com.renlelio.mkey.sof.entity.EncKeyInfo;
import com.renlelio.mkey.sof.entity.Enterprise;
import com.renlelio.mkey.sof.entity.User;

/** Certificate operations that take the PIN from the caller; results come through the context's callbacks. */
public interface CertOperWithPin extends CertOper {
    /**
     * Narrows the return type so that a setContext call chains into these methods without a cast.
     */
    CertOperWithPin setContext(Context context);

    void applyUserCert(User user, String pin, int months, String parameter);

    void genUserCSR(User user, String pin);

    void applyEnterpriseCert(Enterprise ent, String pin, int months, String parameter);

    void genEnterpriseCSR(Enterprise ent, String pin);

    void reApplyUserCert(User user, String pin, String certSerial, String parameter);

    void reApplyEnterpriseCert(Enterprise ent, String pin, String certSerial, String parameter);

    void updateUserInfo(User user, String pin, String parameter);

    void updateEntInfo(Enterprise ent, String pin, String parameter);

    /**
     * The only method here that takes certificates and key data in, rather than user or enterprise
     * details.
     */
    void saveCert(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, String pin);

    void updateCert(String pin, int months, String parameter);
}
