/*
 * Stores and reads app, container and soft-key device records by handing each operation to a
 * Database taken from ConfigRegistry when the object is built. Most methods make one database
 * call, log their inputs and then their result through LogWriter, and return either the Database's
 * int unchanged or true when that int is above zero. isContainerExist builds on getContainerInfo
 * rather than querying directly, and updatePinCache also needs a value from PinProvider before it
 * writes. The shared database field must be set before any method runs, which the constructor
 * does.
 */
package app.container.impl;

import com.renlelio.mkey.sof.entity.AppInfo;
import com.renlelio.mkey.sof.entity.ContainerInfo;
import com.renlelio.mkey.sof.entity.MKeyInfo;

import app.softkey.sdk.core.service.data.container.AppContainerService;
import sdk.mkey.core.engine.service.provider.DatabaseProvider;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import app.softkey.sdk.core.util.Database;
import app.softkey.sdk.core.util.DebugLog;
import sdk.mkey.core.engine.log.LogWriter;
import app.softkey.sdk.core.util.PinProvider;
import app.softkey.sdk.core.util.StringUtils;

import java.util.List;

public class AppContainerServiceImpl implements AppContainerService {

    /**
     * Set once in the constructor and used by every data method without a null check, so if the
     * registry hands back null, the first call on this object throws NullPointerException.
     */
    public Database database;

    /**
     * 构造函数，取数据库实例
     */
    public AppContainerServiceImpl() {
        // The registry singleton is used only through its DatabaseProvider view, to fetch the
        // database.
        DatabaseProvider configRegistry = ConfigRegistry.getInstance();
        // 取一个数据库实例
        if (database == null) {
            // A new object has no field initializer for database, so the null check always passes
            // here and the registry's instance is taken on each construction.
            database = configRegistry.getDatabase();
        }
    }

    /**
     * Left empty, so nothing on the database is released when this object is collected.
     */
    @Override
    public void finalize() {

    }

    @Override
    public int addAppInfo(AppInfo appInfo) {
        // The insert runs before anything is logged, so a null appInfo is passed to insertApp
        // first and only the toString() in the log line would then throw.
        int addFlag = database.insertApp(appInfo);
        LogWriter.write("添加应用信息 addAppInfo: 入参：", null, appInfo.toString(), false);
        LogWriter.write("添加应用信息 addAppInfo: 结果：", null, addFlag + "", false);
        return addFlag;
    }

    @Override
    public int deleteAppInfo(String appName) {
        int deleteFlag = database.deleteApp(appName);
        LogWriter.write("删除应用 deleteAppInfo: 入参：", null, " appName:" + appName, false);
        LogWriter.write("删除应用 deleteAppInfo: 结果：", null, deleteFlag + "", false);
        return deleteFlag;
    }

    @Override
    public int updateAppInfo(AppInfo appInfo) {
        int updateFlag = database.updateAppInfo(appInfo);
        LogWriter.write("更新应用信息 updateAppInfo: 入参：", null, " appinfo: " + appInfo.toString(), false);
        LogWriter.write("更新应用信息 updateAppInfo: 结果：", null, "result： " + updateFlag, false);
        return updateFlag;
    }

    @Override
    public int updateAppInfoIsUpLoad(String appName, int isUpLoad, String applicationNo) {
        int updateFlag = database.updateAppUpload(appName, isUpLoad, applicationNo);
        LogWriter.write("更新应用上传标识 updateAppInfoIsUpLoad: 入参：", null,
                "  appName: " + appName + "  isUpLoad:" + isUpLoad + "  applicationNo:" + applicationNo, false);
        LogWriter.write("更新应用上传标识 updateAppInfoIsUpLoad: 结果：", null, "result： " + updateFlag, false);
        return updateFlag;
    }

    @Override
    public boolean updatePinSetFlag(String appName, int isPinSet) {
        boolean result = false;
        // Any positive result counts as success, while zero, for example when no app matches
        // appName, gives false; the later boolean update methods follow the same rule.
        if (database.updatePinSet(appName, isPinSet) > 0) {
            result = true;
        }
        LogWriter.write("更新PIN设置标识 updatePinSetFlag: 入参：", null,
                "  appName: " + appName + "  isPinSet:" + isPinSet, false);
        LogWriter.write("更新PIN设置标识 updatePinSetFlag: 结果：", null, "result： " + result, false);
        return result;
    }


    @Override
    public boolean updateMkeyIsUpload(String mkeyID, int isUploaded) {
        boolean result = false;
        if (database.updateMkeyUpload(mkeyID, isUploaded) > 0) {
            result = true;
        }
        LogWriter.write("更新软密码设备上传标识 updateMkeyIsUpload: 入参：", null,
                " mkeyID:" + mkeyID + " isUpload:" + isUploaded, false);
        LogWriter.write("更新软密码设备上传标识 updateMkeyIsUpload: 结果：", null, result + "", false);
        return result;
    }

    @Override
    public int addMKeyInfo(MKeyInfo mKeyInfo) {
        int addFlag = database.insertMKey(mKeyInfo);
        LogWriter.write("添加软密码设备信息 addMKeyInfo: 入参：", null, "  mkeyInfo: " + mKeyInfo.toString(), false);
        LogWriter.write("添加软密码设备信息 addMKeyInfo: 结果：", null, "result： " + addFlag, false);
        return addFlag;
    }

    @Override
    public boolean updateMkeyStatus(String mkeyID, int status) {
        boolean result = false;
        if (database.updateMkeyStatus(mkeyID, status) > 0) {
            result = true;
        }
        LogWriter.write("更新软密码设备状态 updateMkeyStatus: 入参：", null,
                " mkeyID:" + mkeyID + " status:" + status, false);
        LogWriter.write("更新软密码设备状态 updateMkeyStatus: 结果：", null, result + "", false);
        return result;
    }

    @Override
    public boolean isContainerExist(String appName, String containerName) {
        boolean result;
        ContainerInfo containerInfo = getContainerInfo(appName, containerName);
        // A missing record and a record whose container name is empty are both treated as "no
        // container", and in that case this method logs nothing itself beyond what
        // getContainerInfo already logged.
        if (containerInfo == null || StringUtils.isEmpty(containerInfo.getContainerName())) {
            result = false;
        } else {
            int isCertExist = containerInfo.getIsCertExist();
            LogWriter.write("判断容器、本地证书生成标识是否存在 containerExist: 入参：", null,
                    "  appName: " + appName + " containerName： " + containerName, false);
            LogWriter.write("判断容器、本地证书生成标识是否存在 containerExist 0未生成证书   1已生成证书: 结果：", null,
                    "result： " + isCertExist, false);
            // Any non-zero flag counts as an existing certificate, for example 1 gives true and 0
            // gives false, so a container with no generated certificate reports as not existing.
            result = isCertExist != 0;
        }
        return result;
    }

    @Override
    public List<ContainerInfo> getContainers(String appName) {
        List<ContainerInfo> ciList = database.queryContainers(appName);
        LogWriter.write("获取应用下的所有容器信息 getContainers: 入参：", null, " appName: " + appName, false);
        // The list is guarded against null before toString(), so a null result is logged as "null"
        // and returned as is.
        LogWriter.write("获取应用下的所有容器信息 getContainers: 结果：", null, "ciList： " +
                (ciList == null ? null : ciList.toString()), false);
        return ciList;
    }

    @Override
    public ContainerInfo getContainerInfo(String appName, String containerName) {
        // Assumes queryContainer returns a list rather than null, because isEmpty() is called on
        // it directly.
        List<ContainerInfo> ciList = database.queryContainer(appName, containerName);
        DebugLog.log("ciList", "集合是否有值" + ciList);
        ContainerInfo containerInfo = null;
        if (!ciList.isEmpty()) {
            // When several rows match, only the first one the database returned is used, and an
            // empty list yields null.
            containerInfo = ciList.get(0);
        }
        LogWriter.write("获取容器信息 getContainerInfo: 入参：", null,
                " appName: " + appName + "  containerName:" + containerName, false);
        LogWriter.write("获取容器信息 getContainerInfo: 结果：", null, "containerInfo： " +
                (containerInfo == null ? null : containerInfo.toString()), false);
        return containerInfo;
    }

    @Override
    public AppInfo getAppInfo(String appName) {
        List<AppInfo> appList = database.queryApp(appName);
        AppInfo appInfo = null;
        if (!appList.isEmpty()) {
            // Same rule as getContainerInfo: the first matching app wins, and an empty list gives
            // null, which callers must handle.
            appInfo = appList.get(0);
        }
        LogWriter.write("获取应用信息 getAppInfo: 入参：", null, " appName：" + appName, false);
        LogWriter.write("获取应用信息 getAppInfo: 结果：", null, "appInfo： " +
                (appInfo == null ? null : appInfo.toString()), false);
        return appInfo;
    }

    @Override
    public MKeyInfo getMKeyInfo() {
        // Takes no key, so the Database decides which single device record is returned, and the
        // log records the input as none.
        MKeyInfo mKeyInfo = database.queryMKey();
        LogWriter.write("获取软密码设备信息 getMKeyInfo: 入参：", null, " 无 ", false);
        LogWriter.write("获取软密码设备信息 getMKeyInfo: 结果：", null, "mKeyInfo： " +
                (mKeyInfo == null ? null : mKeyInfo.toString()), false);
        return mKeyInfo;
    }


    @Override
    public boolean updateContainerCertChangeFlag(String appName, String containerName, int certChangeFlag) {
        boolean result = false;
        if (database.updateCertChange(appName, containerName, certChangeFlag) > 0) {
            result = true;
        }
        LogWriter.write("更新容器的证书变更标识 updateContainerCertChangeFlag: 入参：", null,
                "  appName: " + appName + " containerName:" + containerName + " certChangeFlag:" + certChangeFlag, false);
        LogWriter.write("更新容器的证书变更标识 updateContainerCertChangeFlag: 结果：", null, "result： " + result, false);
        return result;
    }

    @Override
    public boolean updateContainerCertNo(String appName, String containerName, long certNo,
                                         int isCertExist, String thresholdNo) {
        boolean result = false;
        // Certificate number, existence flag and threshold number are written in one call, so the
        // caller must supply all three together even to change one.
        if (database.updateCertNo(appName, containerName, certNo, isCertExist, thresholdNo) > 0) {
            result = true;
        }
        LogWriter.write("更新容器的证书编号 updateContainerCertNo: 入参：", null,
                "  appName: " + appName + " containerName:" + containerName + " certNo:" + certNo +
                        " isCertExists:" + isCertExist + " thresholdNo:" + thresholdNo, false);
        LogWriter.write("更新容器的证书编号 updateContainerCertNo: 结果：", null, "result： " + result, false);
        return result;
    }

    @Override
    public boolean updateContainerCertImport(String appName, String containerName, int isCertImport) {
        boolean result = false;
        if (database.updateCertImport(appName, containerName, isCertImport) > 0) {
            result = true;
        }
        LogWriter.write("更新容器的证书导入标识 updateContainerCertImport: 入参：", null,
                "  appName: " + appName + " containerName:" + containerName + " isCertImport:" + isCertImport, false);
        LogWriter.write("更新容器的证书导入标识 updateContainerCertImport: 结果：", null, "result： " + result, false);
        return result;
    }

    @Override
    public int addContainerInfo(ContainerInfo containerInfo) {
        int addFlag = database.insertContainer(containerInfo);
        LogWriter.write("添加容器信息 addContainerInfo: 入参：", null, " containerInfo: " + containerInfo.toString(), false);
        LogWriter.write("添加容器信息 addContainerInfo: 结果：", null, "result： " + addFlag, false);
        return addFlag;
    }

    @Override
    public int deleteContainerInfo(String appName, String containerName) {
        int deleteFlag = database.deleteContainer(appName, containerName);
        LogWriter.write("删除容器信息 deleteContainerInfo: 入参：", null,
                " appName: " + appName + " containerName: " + containerName, false);
        LogWriter.write("删除容器信息 deleteContainerInfo: 结果：", null, "result： " + deleteFlag, false);
        return deleteFlag;
    }

    @Override
    public boolean updateAppStatus(String appName, int status) {
        boolean result = false;
        if (database.updateAppStatus(appName, status) > 0) {
            result = true;
        }
        LogWriter.write("更新应用状态 updateAppStatus: 入参：", null, " appName:" + appName + " status:" + status, false);
        LogWriter.write("更新应用状态 updateAppStatus: 结果：", null, result + "", false);
        return result;
    }

    @Override
    public boolean updatePinCache(String appName, String pin) {
        boolean result = false;
        String cipherTxt;
        // getPin() is only consulted once pin and appName are both present
        if (StringUtils.isEmpty(pin) || StringUtils.isEmpty(appName)
                || StringUtils.isEmpty(cipherTxt = PinProvider.getPin())) {
            result = false;
        } else {
            // The pin and the value fetched from PinProvider are stored together in one setPin
            // call, and only a positive return marks success.
            if (database.setPin(appName, pin, cipherTxt) > 0) {
                result = true;
            }
        }
        LogWriter.write("更新缓存PIN updatePinCache: 入参：", null,
                "  appName: " + appName + " pin:" + (StringUtils.isEmpty(pin) ? pin : "******"), false);
        LogWriter.write("更新缓存PIN updatePinCache: 结果：", null, "result： " + result, false);
        return result;
    }

    @Override
    public boolean clearPinCache(String appName) {
        boolean result = false;
        String pin = "";
        String cipherTxt = "";
        // Clearing reuses the same setPin path as updatePinCache with empty pin and cipher values
        // instead of a separate delete, and it does not check appName first.
        if (database.setPin(appName, pin, cipherTxt) > 0) {
            result = true;
        }
        LogWriter.write("清空缓存PIN clearPinCache: 入参：", null, "  appName: " + appName, false);
        LogWriter.write("清空缓存PIN clearPinCache: 结果：", null, "result： " + result, false);
        return result;
    }

    @Override
    public boolean deleteDataBase() {
        // The Database's own boolean is returned directly, and the database field still refers to
        // the same instance afterwards.
        boolean result = database.dropDatabase();
        LogWriter.write("删除数据库 deleteDataBase: 入参：", null, "无", false);
        LogWriter.write("删除数据库 deleteDataBase: 结果：", null, result + "", false);
        return result;
    }

    @Override
    public int deleteContainersOfApp(String appName) {
        // Removes the containers of the given app in one database call, unlike deleteContainerInfo
        // which targets a single container, and passes the Database's int through unchanged.
        int deleteFlag = database.deleteContainersOfApp(appName);
        LogWriter.write("删除指定应用下的容器信息 deleteContainerInfo: 入参：", null, " appName: " + appName, false);
        LogWriter.write("删除指定应用下的容器信息 deleteContainerInfo: 结果：", null, "result： " + deleteFlag, false);
        return deleteFlag;
    }
}
