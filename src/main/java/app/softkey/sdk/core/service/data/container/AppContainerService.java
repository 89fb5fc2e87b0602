/*
 * Reads and writes the SDK's records of the soft device, the applications and the key containers.
 * Applications are addressed by appName, and containers by appName plus containerName. The add,
 * delete and bulk-update calls return an int, while the single-field updates return a boolean.
 */
package app.softkey.sdk.core.service.data.container;

import com.renlelio.mkey.sof.entity.AppInfo;
import com.renlelio.mkey.sof.entity.ContainerInfo;
import com.renlelio.mkey.sof.entity.MKeyInfo;

import java.util.List;

/** The SDK's records of the soft device, its applications (users) and containers (keys). */
public interface AppContainerService {
    /**
     * A public finalize() with no throws clause means an implementing class's finalize also
     * overrides Object.finalize, which the garbage collector may call.
     */
    void finalize();

    int addAppInfo(AppInfo appInfo);

    int deleteAppInfo(String appName);

    int updateAppInfo(AppInfo appInfo);

    /**
     * Sets the upload flag and applicationNo together in one update.
     */
    int updateAppInfoIsUpLoad(String appName, int isUpLoad, String applicationNo);

    boolean updatePinSetFlag(String appName, int isPinSet);

    boolean updateMkeyIsUpload(String mkeyID, int isUploaded);

    int addMKeyInfo(MKeyInfo mKeyInfo);

    boolean updateMkeyStatus(String mkeyID, int status);

    boolean isContainerExist(String appName, String containerName);

    List<ContainerInfo> getContainers(String appName);

    ContainerInfo getContainerInfo(String appName, String containerName);

    AppInfo getAppInfo(String appName);

    MKeyInfo getMKeyInfo();

    boolean updateContainerCertChangeFlag(String appName, String containerName, int certChangeFlag);

    /**
     * Sets the certificate number, its exist flag and thresholdNo of one container in a single
     * call.
     */
    boolean updateContainerCertNo(String appName, String containerName, long certNo, int isCertExist, String thresholdNo);

    boolean updateContainerCertImport(String appName, String containerName, int isCertImport);

    int addContainerInfo(ContainerInfo containerInfo);

    int deleteContainerInfo(String appName, String containerName);

    boolean updateAppStatus(String appName, int status);

    /**
     * The cached PIN is set and cleared per appName, not per container.
     */
    boolean updatePinCache(String appName, String pin);

    boolean clearPinCache(String appName);

    boolean deleteDataBase();

    int deleteContainersOfApp(String appName);
}
