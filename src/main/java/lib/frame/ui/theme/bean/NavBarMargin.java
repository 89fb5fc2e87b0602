package lib.frame.ui.theme.bean;

/** The title bar's spacing and icon sizes, in px. */
public class NavBarMargin {
    public int itemPadding;
    public int itemGap;
    public int iconWidth;
    public int iconHeight;
    public int badgeMargin;
    public int textMargin;
    public int buttonMinWidth;
    public int edgeMargin;
    public int titleMargin;
}
