package lib.frame.ejs.web.platform;

import lib.frame.core.common.info.CommonInfo;

/** Switches the platform whose pages and services the app uses. */
public class PlatformHelper {
    /** The platform address becomes url; the services are addressed under it, so it ends with "/". */
    public static void applyPlatformUrl(String url) {
        CommonInfo.getInstance().setPlatformUrl(url.endsWith("/") ? url : url + "/");
        CommonInfo.getInstance().refreshConfig();
    }
}
