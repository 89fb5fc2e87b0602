package com.renlelio.mkey.sof.certoper;

import android.content.Context;

/** Operations on the certificate of one key container that need no PIN. */
public interface CertOper {
    CertOper setContext(Context context);

    void updateCertStatus(long status, String parameter);

    String exportUserCert();

    void delayCert(int months, String parameter);

    String getCertInfo(int index);

    String exportExChangeUserCert();

    void checkWhiteList();

    String getCertInfoByOid(String oid);

    void finalize();
}
