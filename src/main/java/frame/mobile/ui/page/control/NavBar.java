/*
 * Builds a title bar in code, with no layout file. A vertical white root holds a 48 dp row and a 1
 * px line beneath it. From left to right the row holds a square back icon, a left text, a title
 * area that takes the remaining width, and a right text exactly as wide as the bar is tall. The
 * constructor applies the current theme last, so the theme's colors, icon and margins replace the
 * defaults. Pages reach the individual views through the ViewHolder or change them with the
 * setters, and the bar is placed by adding getRootView to a page.
 */
package frame.mobile.ui.page.control;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.baseactivity.control.ThemeBean;

import lib.frame.ui.theme.bean.ThemeManager;

/** A page's title bar: back icon, a left text, the title and a right text, over a bottom line. */
public class NavBar {
    /** The bar's views. */
    public static class ViewHolder {
        /**
         * The fields are filled in the constructor and shared with callers through getViewHolder,
         * so changes a page makes to them show in the bar.
         */
        public ImageView navIcon;
        public TextView tvLeft;
        public TextView tvTitle;
        public TextView tvRight;
        public View line;
    }

    private final LinearLayout root;
    private final LinearLayout bar;
    private final ViewHolder holder = new ViewHolder();

    public NavBar(Context context, View.OnClickListener onBack) {
        // 48 dp in pixels, for example 144 px at density 3. This one value sets the row height,
        // the icon's width and height, and the right text's width.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        holder.navIcon = new ImageView(context);
        holder.navIcon.setImageResource(R.mipmap.contacts_nav_btn_back);
        holder.navIcon.setOnClickListener(onBack);
        // A square of the bar's height, so the icon's tap area is the full height of the bar.
        bar.addView(holder.navIcon, new LinearLayout.LayoutParams(height, height));
        holder.tvLeft = new TextView(context);
        bar.addView(holder.tvLeft);
        holder.tvTitle = new TextView(context);
        holder.tvTitle.setTextSize(17);
        holder.tvTitle.setTextColor(Color.BLACK);
        holder.tvTitle.setGravity(Gravity.CENTER);
        holder.tvTitle.setSingleLine();
        // The title stays on one line and is cut with an ellipsis at the end when it is too long.
        holder.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The title sits in a row (rl_title) of a RelativeLayout, where a page may add its own title views.
        RelativeLayout titleArea = new RelativeLayout(context);
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setId(R.id.rl_title);
        titleRow.setGravity(Gravity.CENTER);
        titleRow.addView(holder.tvTitle);
        titleArea.addView(titleRow, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Width 0 with weight 1 makes the title area take whatever space the icon, the left text
        // and the right text leave, and the title is centred within that space.
        bar.addView(titleArea, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        holder.tvRight = new TextView(context);
        // The fixed width equals the bar height, so a longer right text wraps onto more lines
        // inside it instead of taking space from the title.
        bar.addView(holder.tvRight, new LinearLayout.LayoutParams(height, LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.line = new View(context);
        holder.line.setBackgroundColor(0xFFE5E5E5);
        // This height is 1 pixel, not 1 dp, so the line stays one pixel thick at every density.
        root.addView(holder.line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        // Called after every view exists, because applyTheme writes to all of them.
        applyTheme(context, ThemeManager.getInstance().getCurrentTheme());
    }

    private void applyTheme(Context context, ThemeBean theme) {
        // With no current theme, the colors and back icon set in the constructor stay.
        if (theme == null) {
            return;
        }
        // The theme's color fields are resource ids, resolved here through ContextCompat;
        // topbarBackImage is a drawable id.
        root.setBackgroundColor(ContextCompat.getColor(context, theme.topbarBackground));
        holder.navIcon.setImageResource(theme.topbarBackImage);
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, theme.topbarTitleTextColor));
        holder.tvLeft.setTextColor(ContextCompat.getColor(context, theme.topbarButtonTextColor));
        holder.tvRight.setTextColor(ContextCompat.getColor(context, theme.topbarButtonTextColor));
        // Without margin settings, the icon has no padding and the bar has no side padding.
        if (theme.nbMarginBean != null) {
            int pad = theme.nbMarginBean.itemPadding;
            holder.navIcon.setPadding(pad, pad, pad, pad);
            bar.setPadding(theme.nbMarginBean.edgeMargin, 0, theme.nbMarginBean.edgeMargin, 0);
        }
    }

    public View getRootView() {
        // The root includes the bottom line, so whatever shows or hides the root also shows or
        // hides the line.
        return root;
    }

    public ViewHolder getViewHolder() {
        return holder;
    }

    public void setTitle(String title) {
        holder.tvTitle.setText(title);
    }

    public void hide() {
        // GONE frees the bar's height, so the content below moves up.
        root.setVisibility(View.GONE);
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
    }

    /** The bar has no status-bar strip of its own: hiding it hides nothing more. */
    public void hideStatusBar() {
    }

    public void hideBackButton() {
        // INVISIBLE keeps the icon's 48 dp of space, so the left text and title do not shift left.
        holder.navIcon.setVisibility(View.INVISIBLE);
    }

    public void hideLine() {
        holder.line.setVisibility(View.GONE);
    }

    public void setNbBackgroundColor(int color) {
        // This colors the root behind the row; the bottom line keeps its own grey.
        root.setBackgroundColor(color);
    }

    public void setTitleTextColor(int color) {
        holder.tvTitle.setTextColor(color);
    }
}
