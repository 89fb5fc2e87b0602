package lib.frame.app.startup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import lib.frame.core.app.AppHolder;

/**
 * Starts the modules that need it before any screen: the image loader whose caches the pages
 * clear; a picture with no address, or one that fails to load, shows a placeholder.
 */
public class AppStartup {
    public static void init() {
        if (!ImageLoader.getInstance().isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.mipmap.img_placeholder)
                    .showImageOnFail(R.mipmap.img_placeholder).cacheInMemory(true).cacheOnDisk(true).build();
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(AppHolder.getContext())
                    .defaultDisplayImageOptions(options).build());
        }
    }
}
