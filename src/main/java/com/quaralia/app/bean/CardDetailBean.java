/*
 * Holds one card as the server sends it and answers what a card view asks: which kind it is, what
 * its title bar shows, and its sizes in pixels. The type checks compare cardtype with fixed
 * strings, so an unknown or missing type makes all six checks return false. Size getters convert
 * the stored dp values to pixels on each call. The field initializers supply the values used when
 * the fields are never set.
 */
package com.quaralia.app.bean;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.List;

/**
 * A card of the home page as the server sends it. cardtype names the kind: banner, application,
 * web (normal web card), foldweb, customweb or minih5. Heights and margins are in dp.
 */
public class CardDetailBean {
    private String rowguid;
    private String cardguid;
    private String cardname;
    private String cardtype;
    private List<BannerBean> bannerlist;
    private List<ApplicationBean> applicationlist;
    private String lefticon;
    private String lefttitle;
    private String lefttitlecolor;
    private String lefttitlesize;
    private String righticon;
    private String righttitle;
    private String righttitlecolor;
    private String righttitlesize;
    private String contenturl;
    private String minih5;
    /**
     * Defaults in dp: 160 high, up to 320, 10 on each side and a corner radius of 8.
     */
    private int defaultheight = 160;
    private int maxheight = 320;
    private int marginleft = 10;
    private int marginright = 10;
    private int radius = 8;
    private String backgroundcolor;
    /**
     * Stays null until first read, when getRightCornerEntrance stores an empty entrance here.
     */
    private RightCornerEntrance rightcornerentrance;

    /** What the card's right title or icon opens. */
    public static class RightCornerEntrance {
        private String url;
        private String eph5entrance;

        public String getUrl() {
            return url;
        }

        public boolean hasEPH5Entrance() {
            return !TextUtils.isEmpty(eph5entrance);
        }

        public String getEPH5Entrance() {
            return eph5entrance;
        }
    }

    /**
     * Rounds dp times density using the system's display metrics, not an activity's. At density
     * 2.75, the default height of 160 dp gives 440 px, and a 10 dp margin gives 27.5, rounded to
     * 28.
     */
    private static int px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public boolean isBannerCard() {
        // The constant comes first in equals, so a null cardtype gives false instead of throwing.
        return "banner".equals(cardtype);
    }

    public boolean isApplicationCard() {
        return "application".equals(cardtype);
    }

    public boolean isNormalWebCard() {
        return "web".equals(cardtype);
    }

    public boolean isFoldableWebCard() {
        return "foldweb".equals(cardtype);
    }

    public boolean isCustomWebCard() {
        return "customweb".equals(cardtype);
    }

    public boolean isMiniH5Card() {
        return "minih5".equals(cardtype);
    }

    public List<BannerBean> getBannerlist() {
        return bannerlist;
    }

    public List<ApplicationBean> getApplicationlist() {
        return applicationlist;
    }

    public String getLefticon() {
        return lefticon;
    }

    public String getLefttitle() {
        return lefttitle;
    }

    public String getLefttitlecolor() {
        return lefttitlecolor;
    }

    public String getLefttitlesize() {
        return lefttitlesize;
    }

    public String getRighticon() {
        return righticon;
    }

    public String getRighttitle() {
        return righttitle;
    }

    public String getRighttitlecolor() {
        return righttitlecolor;
    }

    public String getRighttitlesize() {
        return righttitlesize;
    }

    public String getContenturl() {
        return contenturl;
    }

    public String getMinih5() {
        return minih5;
    }

    public String getCardname() {
        return cardname;
    }

    public String getRowguid() {
        return rowguid;
    }

    public String getCardguid() {
        return cardguid;
    }

    public int getDefaultHeightPxValue() {
        return px(defaultheight);
    }

    public int getMaxHeightPxValue() {
        return px(maxheight);
    }

    public int getMarginLeft() {
        return px(marginleft);
    }

    public int getMarginRight() {
        return px(marginright);
    }

    public int getRadius() {
        return px(radius);
    }

    public String getBackgroundColor() {
        return backgroundcolor;
    }

    public RightCornerEntrance getRightCornerEntrance() {
        // Never returns null. When none was sent, it creates and keeps an empty entrance whose url
        // is null and whose hasEPH5Entrance is false, so callers can use it without a null check.
        if (rightcornerentrance == null) {
            rightcornerentrance = new RightCornerEntrance();
        }
        return rightcornerentrance;
    }
}
