/*
 * A centred image above a line of text on a white background, hidden until showStatus fills it in
 * and shows it. PageControl creates it and stacks its view over the page content; the constructor
 * and getView are package-private, so only classes in this package can create or place it.
 */
package frame.mobile.ui.page.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A picture and a line of text shown over the page's content, such as "no result". */
public class StatusPage {
    private final LinearLayout view;
    private final ImageView image;
    private final TextView text;

    StatusPage(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        // The white background hides the page content underneath while the status shows.
        view.setBackgroundColor(Color.WHITE);
        image = new ImageView(context);
        text = new TextView(context);
        view.addView(image);
        view.addView(text);
        view.setVisibility(View.GONE);
    }

    View getView() {
        return view;
    }

    public void showStatus(int imageRes, String message) {
        image.setImageResource(imageRes);
        text.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE uncovers the content again; the image and text set earlier are kept for the next
        // showStatus.
        view.setVisibility(View.GONE);
    }
}
