/*
 * Opens screens by a path looked up in one process-wide route table. init stores the Application
 * and lets each IRouteRoot fill the table, so it must run before any lookup. build wraps a path in
 * a Postcard that collects extras and an optional transition. navigation then resolves the class
 * through find. A fragment route is instantiated with the extras as its arguments; any other route
 * is started as an activity from the best context available.
 */
package com.quaralia.pagerouter.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaralia.core.application.FrmApplication;
import com.quaralia.pagerouter.core.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by path. build(path) gives a Postcard that takes extras; navigation() starts the
 * activity of that path, or returns a new instance of its fragment with the extras as arguments.
 */
public class PageRouter {
    private static final PageRouter INSTANCE = new PageRouter();
    private final Map<String, String> routes = new HashMap<>();
    /**
     * Set by init and used as the last fallback context when no activity is given or current.
     */
    private Application application;

    public static PageRouter getsInstance() {
        return INSTANCE;
    }

    /**
     * The table is never cleared here, so each further init adds to what earlier calls loaded.
     */
    public static void init(Application application, IRouteRoot[] roots, String module) {
        INSTANCE.application = application;
        for (IRouteRoot root : roots) {
            root.loadInto(INSTANCE.routes);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The class that carries the path, or null. */
    public Class<?> find(String path) {
        // An unknown path and a class that cannot be loaded both come back as null, which
        // navigation reports as "No route".
        String name = routes.get(path);
        try {
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A path with its extras, ready to open. */
    public static class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();
        private int enterAnim;
        private int exitAnim;

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Postcard withInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        /** The animations of the opening activity and of the one it covers. */
        public Postcard withTransition(int enter, int exit) {
            enterAnim = enter;
            exitAnim = exit;
            return this;
        }

        public Object navigation() {
            return navigation(null);
        }

        public Object navigation(Context context) {
            Class<?> target = INSTANCE.find(path);
            if (target == null) {
                throw new IllegalArgumentException("No route for " + path);
            }
            // Fragments are checked first, so a fragment route never needs a context. The class
            // needs an accessible no-argument constructor; any reflective failure is rethrown as
            // IllegalStateException.
            if (Fragment.class.isAssignableFrom(target)) {
                try {
                    Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
                    fragment.setArguments(extras);
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Context falls back in order: the one passed in, then FrmApplication's current
            // activity, then the Application that init stored.
            if (context == null) {
                context = FrmApplication.getInstance() != null && FrmApplication.getInstance().getCurrentActivity() != null
                        ? FrmApplication.getInstance().getCurrentActivity() : INSTANCE.application;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
            // which Android otherwise rejects.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The transition applies only when starting from an Activity and when at least one
            // animation id is non-zero, since zero means none was set.
            if (context instanceof Activity && (enterAnim != 0 || exitAnim != 0)) {
                ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
            // Activity routes return null; only fragment routes return an object.
            return null;
        }
    }
}
