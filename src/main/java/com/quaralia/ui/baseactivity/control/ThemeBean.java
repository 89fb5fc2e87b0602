package com.quaralia.ui.baseactivity.control;

import lib.frame.ui.theme.bean.NavBarMargin;

/** One colour theme of the title bar: colour resources, the back icon and the spacing. */
public class ThemeBean {
    public String themeId;
    public int topbarBackground;
    public int topbarBackImage;
    public int topbarTitleTextColor;
    public int topbarButtonTextColor;
    public NavBarMargin nbMarginBean;
}
