package com.norrara.union;

/**
 * Color IDs under the type byte 0x08. Entries run 0x00 through 0x08, nine in all.
 */
public final class R$color {
    public static final int black=0x7f080005;
    public static final int grey_item=0x7f080004;
    public static final int grey_text=0x7f080003;
    public static final int grey_txt=0x7f080006;
    public static final int red=0x7f080007;
    public static final int tab_selector_tv_color=0x7f080008;
    public static final int theme_color=0x7f080001;
    public static final int title=0x7f080000;
    public static final int white=0x7f080002;
}
