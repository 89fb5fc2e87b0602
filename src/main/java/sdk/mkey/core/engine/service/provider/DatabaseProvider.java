package sdk.mkey.core.engine.service.provider;

import android.content.Context;

import app.softkey.sdk.core.util.Database;
import internal.sdk.core.impl.logic.service.signature.SignatureLogic;
import sdk.core.cert.oper.logic.service.cert.CertOperLogicService;
import sdk.mkey.core.engine.service.logic.core.MKeyLogicService;
import sdk.mkey.core.engine.service.logic.core.SoftKey;

/**
 * Holds the SDK's database and services. The certificate and signature services are those of the
 * certificate chosen last (by MKey's getCertOperInstance / getSignatureInstance): the operation
 * objects take them from here in their setContext.
 */
public class DatabaseProvider {
    private final Database database;
    private Context context;
    private SoftKey softKey;
    private MKeyLogicService mKeyLogicService;
    private CertOperLogicService certOperLogicService;
    private SignatureLogic signatureLogicService;

    public DatabaseProvider(Context context) {
        this.context = context;
        this.database = new Database(context);
    }

    /** Builds the key store and the services; run once the registry hands this provider out. */
    public void start() {
        softKey = new SoftKey(context);
        mKeyLogicService = new MKeyLogicService(this, softKey);
        certOperLogicService = new CertOperLogicService(softKey, null, null, null, 0, false);
        signatureLogicService = new SignatureLogic(softKey, null, null, null, null);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Database getDatabase() {
        return database;
    }

    public MKeyLogicService getMKeyLogicService() {
        return mKeyLogicService;
    }

    public CertOperLogicService getCertOperLogicService() {
        return certOperLogicService;
    }

    public void setCertOperLogicService(CertOperLogicService service) {
        this.certOperLogicService = service;
    }

    public SignatureLogic getSignatureLogicService() {
        return signatureLogicService;
    }

    public void setSignatureLogicService(SignatureLogic service) {
        this.signatureLogicService = service;
    }
}
