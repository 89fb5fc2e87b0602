/*
 * Fills the table handed to loadInto with route paths as keys and, as values, the fully qualified
 * name of the class each path maps to. The paths begin "/activity/" or "/fragment/".
 */
package lib.frame.app.router;

import com.quaralia.pagerouter.core.template.IRouteRoot;

import java.util.Map;

/** The app's routes: each path that a class carries with @Route, or that a screen opens. */
public class RouteRoot implements IRouteRoot {
    /**
     * The classes are named only as text, so renaming or moving one is not caught when compiling,
     * and its entry here must be changed with it.
     */
    @Override
    public void loadInto(Map<String, String> routes) {
        routes.put("/activity/bztNewLogin", "com.quaralia.app.project.view.BztLoginActivity");
        routes.put("/activity/bztBindWx", "com.quaralia.app.project.view.BztBindWxActivity");
        routes.put("/activity/choosePlatform", "com.quaralia.app.project.view.BztChoosePlatformActivity");
        routes.put("/activity/setPassword", "com.quaralia.app.project.view.BztSetPasswordActivity");
        routes.put("/activity/verificationCode", "com.quaralia.app.mobileshield.view.BztVerificationCodeActivity");
        routes.put("/activity/fixtoolsactvivity", "com.quaralia.app.view.FixToolsActivity");
        // "/activity/mainActivity" and "/activity/bytmainActivity" map to the same class, as do
        // "/activity/mainstatus" and "/activity/initstatus" further down, so either path of a pair
        // reaches it.
        routes.put("/activity/mainActivity", "com.quaralia.app.view.MainActivity");
        routes.put("/activity/bytmainActivity", "com.quaralia.app.view.MainActivity");
        routes.put("/fragment/mine", "app.bzt.module.MineFragment");
        routes.put("/fragment/bztmodule", "app.bzt.module.BztModuleFragment");
        routes.put("/fragment/message", "app.bzt.module.MessageFragment");
        routes.put("/fragment/region", "app.bzt.module.RegionFragment");
        routes.put("/fragment/mainsetting", "app.mine.MainMineFragment");
        routes.put("/fragment/group", "com.quaralia.app.view.GroupFragment");
        routes.put("/activity/personalinfo", "com.quaralia.app.view.PersonalInfoActivity");
        routes.put("/activity/systemsetting", "com.quaralia.app.view.SystemSettingActivity");
        routes.put("/activity/mainstatus", "com.quaralia.app.view.MainStatusActivity");
        routes.put("/activity/initstatus", "com.quaralia.app.view.MainStatusActivity");
        routes.put("/fragment/mainstatus", "com.quaralia.app.view.MainStatusFragment");
        // This path was already put above with the same value. Map.put replaces the entry, so the
        // table ends with one entry for it, and deleting either of the two lines alone keeps the
        // route.
        routes.put("/activity/bytmainActivity", "com.quaralia.app.view.MainActivity");
    }
}
