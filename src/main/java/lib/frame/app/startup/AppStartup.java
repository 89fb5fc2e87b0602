package lib.frame.app.startup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import lib.frame.core.app.AppHolder;

/** Starts the modules that need it before any screen: the image loader whose caches the pages clear. */
public class AppStartup {
    public static void init() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(AppHolder.getContext()));
        }
    }
}
