package app.softkey.sdk.core.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renlelio.mkey.sof.entity.AppInfo;
import com.renlelio.mkey.sof.entity.ContainerInfo;
import com.renlelio.mkey.sof.entity.MKeyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's local SQLite database: the soft device (mkey), its applications (one per user) and
 * their key containers, and the SDK's log. Values always go in as parameters.
 */
public class Database extends SQLiteOpenHelper {
    public static final String NAME = "mkey_sdk.db";
    private static final String APP = "app", CONTAINER = "container", MKEY = "mkey", LOG = "log";
    private static final String BY_APP = "app_name=?", BY_CONTAINER = "app_name=? AND container_name=?";
    private final Context context;

    public Database(Context context) {
        super(context.getApplicationContext(), NAME, null, 1);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE app (app_name TEXT PRIMARY KEY, is_pin_set INTEGER, is_upload INTEGER,"
                + " application_no TEXT, status INTEGER, pin TEXT, pin_cipher TEXT)");
        db.execSQL("CREATE TABLE container (app_name TEXT, container_name TEXT, algorithm TEXT, is_cert_exist INTEGER,"
                + " cert_change_flag INTEGER, cert_no INTEGER, threshold_no TEXT, is_cert_import INTEGER,"
                + " PRIMARY KEY (app_name, container_name))");
        db.execSQL("CREATE TABLE mkey (mkey_id TEXT PRIMARY KEY, package_name TEXT, status INTEGER, is_upload INTEGER)");
        db.execSQL("CREATE TABLE log (time INTEGER, tag TEXT, msg TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static ContentValues values(Object... kv) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < kv.length; i += 2) {
            Object o = kv[i + 1];
            if (o instanceof Integer) v.put((String) kv[i], (Integer) o);
            else if (o instanceof Long) v.put((String) kv[i], (Long) o);
            else v.put((String) kv[i], (String) o);
        }
        return v;
    }

    private int insert(String table, ContentValues v) {
        return getWritableDatabase().insert(table, null, v) == -1 ? 0 : 1;
    }

    private int update(String table, String where, String[] args, Object... kv) {
        return getWritableDatabase().update(table, values(kv), where, args);
    }

    private ContentValues app(AppInfo a) {
        return values("app_name", a.getAppName(), "is_pin_set", a.getIsPinSet(), "is_upload", a.getIsUpload(),
                "application_no", a.getApplicationNo(), "status", a.getStatus(), "pin", a.getPin(), "pin_cipher", a.getPinCipher());
    }

    public int insertApp(AppInfo appInfo) {
        return insert(APP, app(appInfo));
    }

    public int deleteApp(String appName) {
        return getWritableDatabase().delete(APP, BY_APP, new String[]{appName});
    }

    public int updateAppInfo(AppInfo appInfo) {
        return getWritableDatabase().update(APP, app(appInfo), BY_APP, new String[]{appInfo.getAppName()});
    }

    public int updateAppUpload(String appName, int isUpload, String applicationNo) {
        return update(APP, BY_APP, new String[]{appName}, "is_upload", isUpload, "application_no", applicationNo);
    }

    public int updatePinSet(String appName, int isPinSet) {
        return update(APP, BY_APP, new String[]{appName}, "is_pin_set", isPinSet);
    }

    public int updateAppStatus(String appName, int status) {
        return update(APP, BY_APP, new String[]{appName}, "status", status);
    }

    public int setPin(String appName, String pin, String pinCipher) {
        return update(APP, BY_APP, new String[]{appName}, "pin", pin, "pin_cipher", pinCipher);
    }

    public List<AppInfo> queryApp(String appName) {
        List<AppInfo> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(APP, null, BY_APP, new String[]{appName}, null, null, null)) {
            while (c.moveToNext()) {
                AppInfo a = new AppInfo();
                a.setAppName(c.getString(0));
                a.setIsPinSet(c.getInt(1));
                a.setIsUpload(c.getInt(2));
                a.setApplicationNo(c.getString(3));
                a.setStatus(c.getInt(4));
                a.setPin(c.getString(5));
                a.setPinCipher(c.getString(6));
                list.add(a);
            }
        }
        return list;
    }

    public int insertMKey(MKeyInfo m) {
        return insert(MKEY, values("mkey_id", m.getMkeyID(), "package_name", m.getPackageName(), "status", m.getStatus(),
                "is_upload", m.getIsUpload()));
    }

    public int updateMkeyUpload(String mkeyID, int isUpload) {
        return update(MKEY, "mkey_id=?", new String[]{mkeyID}, "is_upload", isUpload);
    }

    public int updateMkeyStatus(String mkeyID, int status) {
        return update(MKEY, "mkey_id=?", new String[]{mkeyID}, "status", status);
    }

    public MKeyInfo queryMKey() {
        try (Cursor c = getReadableDatabase().query(MKEY, null, null, null, null, null, null, "1")) {
            if (!c.moveToNext()) {
                return null;
            }
            MKeyInfo m = new MKeyInfo();
            m.setMkeyID(c.getString(0));
            m.setPackageName(c.getString(1));
            m.setStatus(c.getInt(2));
            m.setIsUpload(c.getInt(3));
            return m;
        }
    }

    public int insertContainer(ContainerInfo ci) {
        return insert(CONTAINER, values("app_name", ci.getAppName(), "container_name", ci.getContainerName(),
                "algorithm", ci.getAlgorithm(), "is_cert_exist", ci.getIsCertExist(), "cert_change_flag", ci.getCertChangeFlag(),
                "cert_no", ci.getCertNo(), "threshold_no", ci.getThresholdNo(), "is_cert_import", ci.getIsCertImport()));
    }

    public int deleteContainer(String appName, String containerName) {
        return getWritableDatabase().delete(CONTAINER, BY_CONTAINER, new String[]{appName, containerName});
    }

    public int deleteContainersOfApp(String appName) {
        return getWritableDatabase().delete(CONTAINER, BY_APP, new String[]{appName});
    }

    public int updateCertChange(String appName, String containerName, int flag) {
        return update(CONTAINER, BY_CONTAINER, new String[]{appName, containerName}, "cert_change_flag", flag);
    }

    public int updateCertNo(String appName, String containerName, long certNo, int isCertExist, String thresholdNo) {
        return update(CONTAINER, BY_CONTAINER, new String[]{appName, containerName}, "cert_no", certNo,
                "is_cert_exist", isCertExist, "threshold_no", thresholdNo);
    }

    public int updateCertImport(String appName, String containerName, int isCertImport) {
        return update(CONTAINER, BY_CONTAINER, new String[]{appName, containerName}, "is_cert_import", isCertImport);
    }

    public List<ContainerInfo> queryContainers(String appName) {
        return containers(BY_APP, new String[]{appName});
    }

    public List<ContainerInfo> queryContainer(String appName, String containerName) {
        return containers(BY_CONTAINER, new String[]{appName, containerName});
    }

    private List<ContainerInfo> containers(String where, String[] args) {
        List<ContainerInfo> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(CONTAINER, null, where, args, null, null, null)) {
            while (c.moveToNext()) {
                ContainerInfo ci = new ContainerInfo();
                ci.setAppName(c.getString(0));
                ci.setContainerName(c.getString(1));
                ci.setAlgorithm(c.getString(2));
                ci.setIsCertExist(c.getInt(3));
                ci.setCertChangeFlag(c.getInt(4));
                ci.setCertNo(c.getLong(5));
                ci.setThresholdNo(c.getString(6));
                ci.setIsCertImport(c.getInt(7));
                list.add(ci);
            }
        }
        return list;
    }

    public Context getContext() {
        return context;
    }

    /** Adds a line to the SDK's log. */
    public void insertLog(long time, String tag, String msg) {
        insert(LOG, values("time", time, "tag", tag, "msg", msg));
    }

    /** Deletes the log lines written before the given time. */
    public int deleteLogsBefore(long time) {
        return getWritableDatabase().delete(LOG, "time<?", new String[]{String.valueOf(time)});
    }

    public boolean dropDatabase() {
        close();
        return context.deleteDatabase(NAME);
    }
}
