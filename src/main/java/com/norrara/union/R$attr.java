package com.norrara.union;

/**
 * Attribute IDs under the type byte 0x01. The 30 entries fill 0x7f010000 through 0x7f01001d, each
 * once. Declaration order here is not value order, so a gap or repeat can only be seen by sorting
 * the values.
 */
public final class R$attr {
    public static final int actionDistance=0x7f010018;
    public static final int borderRadius=0x7f01001c;
    public static final int border_inside_color=0x7f01001a;
    public static final int border_outside_color=0x7f01001b;
    public static final int border_thickness=0x7f010019;
    public static final int maxRotation=0x7f010016;
    public static final int ptrAdapterViewBackground=0x7f010010;
    public static final int ptrAnimationStyle=0x7f01000c;
    public static final int ptrDrawable=0x7f010006;
    public static final int ptrDrawableStart=0x7f010007;
    public static final int ptrDrawableEnd=0x7f010008;
    public static final int ptrOverScroll=0x7f010009;
    public static final int ptrHeaderTextAppearance=0x7f01000a;
    public static final int ptrSubHeaderTextAppearance=0x7f01000b;
    public static final int ptrListViewExtrasEnabled=0x7f01000e;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
    public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
    public static final int ptrDrawableTop=0x7f010011;
    public static final int ptrDrawableBottom=0x7f010012;
    public static final int unselectedAlpha=0x7f010013;
    public static final int unselectedSaturation=0x7f010014;
    public static final int unselectedScale=0x7f010015;
    public static final int scaleDownGravity=0x7f010017;
    public static final int type=0x7f01001d;
    public static final int ptrMode=0x7f010004;
    /**
     * This holds the lowest attribute value, 0x7f010000. The pull-to-refresh header attributes and
     * ptrMode take entries 0x00 through 0x05.
     */
    public static final int ptrRefreshableViewBackground=0x7f010000;
    public static final int ptrHeaderBackground=0x7f010001;
    public static final int ptrShowIndicator=0x7f010005;
    public static final int ptrHeaderTextColor=0x7f010002;
    public static final int ptrHeaderSubTextColor=0x7f010003;
}
