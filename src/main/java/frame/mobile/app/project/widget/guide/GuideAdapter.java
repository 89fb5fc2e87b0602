/*
 * Feeds a ViewPager one page for each image resource id. Each page is a new ImageView that crops
 * the picture to fill the page. The ViewPager adds that ImageView in instantiateItem, uses it as
 * the page's key and removes it in destroyItem.
 */
package frame.mobile.app.project.widget.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/** The guide's pages: one full-screen picture each. */
public class GuideAdapter extends PagerAdapter {
    private final Context context;
    private final int[] images;

    public GuideAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page's key, so the key is matched by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(images[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object passed here is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
