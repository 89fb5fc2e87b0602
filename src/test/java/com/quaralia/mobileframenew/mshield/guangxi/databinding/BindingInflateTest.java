/*
 * Robolectric tests of the generated view bindings in this package. The first lists the compiled
 * class files, loads each binding by reflection and inflates it into a new FrameLayout. It
 * collects every failure instead of stopping at the first, then checks the total count. The second
 * inflates the start screen's binding directly and checks two of its bound views.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout from the linked resources and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Reads class files under target/classes, so the test depends on a build that has compiled
        // the main sources there. The path follows the package name.
        File dir = new File("target/classes/" + getClass().getPackage().getName().replace('.', '/'));
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            // Only class files ending in Binding.class are loaded. Everything else in the
            // directory is skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                Object result;
                FrameLayout parent = new FrameLayout(activity);
                try {
                    // Layouts with an ordinary root expose the three-argument inflate.
                    // Merge-rooted layouts only have the two-argument form, which attaches to the
                    // parent.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    result = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeLayout) {
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertNotNull(binding.getMethod("getRoot").invoke(result));
                bound++;
            } catch (Exception | AssertionError e) {
                // Records the cause when there is one, because reflective invoke wraps the
                // binding's own exception in InvocationTargetException.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Comparing with an empty list prints every failing binding in one message.
        assertEquals("bindings that did not inflate", new ArrayList<String>(), failed);
        // Pins the number of bindings, so adding or removing a layout changes this count.
        assertEquals(112, bound);
    }

    @Test
    public void theStartScreenBindingFindsItsViews() {
        // The one-argument inflate builds the layout without a parent. The background image must
        // be a direct child of the root.
        WplInitActivityBinding binding = WplInitActivityBinding.inflate(inflater);
        assertEquals(R.id.bt_jump, binding.btJump.getId());
        assertSame(binding.getRoot(), binding.ivInitFullBg.getParent());
    }
}
