/*
 * Gives a fragment an empty FrameLayout as its view and lets callers set its single child later,
 * either as a view or as a layout resource. bindContentView and setLayoutRes need onCreateView to
 * have run first, because root is null until then.
 */
package mobile.frame.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A fragment whose content is set after creation, from a layout or a view. */
public class BaseLayoutFragment extends Fragment {
    private FrameLayout root;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        return root;
    }

    public void bindContentView(View view) {
        // Clearing first keeps at most one child, so each call replaces the content before it.
        root.removeAllViews();
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutRes(int layoutRes) {
        bindContentView(LayoutInflater.from(root.getContext()).inflate(layoutRes, root, false));
    }
}
