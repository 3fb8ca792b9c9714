package com.norrara.union;

/**
 * Dimension IDs under the type byte 0x05. The 59 entries cover 0x7f050000 through 0x7f05003a, each
 * once, though not in declaration order.
 */
public final class R$dimen {
    public static final int indicator_right_padding=0x7f050000;
    public static final int indicator_corner_radius=0x7f050001;
    public static final int indicator_internal_padding=0x7f050002;
    public static final int padding_common=0x7f050007;
    public static final int padding_small=0x7f050008;
    public static final int padding_medium=0x7f050009;
    public static final int padding_x=0x7f05000a;
    public static final int padding_xx=0x7f05000b;
    public static final int padding_xxx=0x7f05000c;
    public static final int padding_xxxx=0x7f05000d;
    public static final int padding_xxxxx=0x7f05000e;
    public static final int padding=0x7f05000f;
    public static final int text_size=0x7f050010;
    public static final int text_size_x=0x7f050011;
    public static final int text_size_xx=0x7f050012;
    public static final int text_size_xxx=0x7f050013;
    public static final int text_size_xxxx=0x7f050014;
    public static final int text_size_big_x=0x7f050015;
    public static final int text_size_big_xx=0x7f050016;
    public static final int text_size_big_xxx=0x7f050017;
    /**
     * The two activity margins and the two header/footer paddings take entries 0x05, 0x06, 0x04
     * and 0x03. These fill the gap between indicator_internal_padding at 0x02 and padding_common
     * at 0x07.
     */
    public static final int activity_horizontal_margin=0x7f050005;
    public static final int activity_vertical_margin=0x7f050006;
    public static final int header_footer_top_bottom_padding=0x7f050004;
    public static final int header_footer_left_right_padding=0x7f050003;
    public static final int wepay_dialog_width=0x7f05001a;
    public static final int wepay_content_width=0x7f050019;
    /**
     * wepay_title_high holds 0x18, while the two lines above it hold 0x1a and 0x19. Look up a
     * dimension by name, not by its position in this list.
     */
    public static final int wepay_title_high=0x7f050018;
    public static final int wepay_content_height=0x7f05001b;
    public static final int wepay_txt_small=0x7f05001c;
    public static final int wepay_txt_middle=0x7f05001d;
    public static final int wepay_txt_large=0x7f05001e;
    public static final int wepay_txt_xlarge=0x7f05001f;
    public static final int wepay_txt_xxlarge=0x7f050020;
    public static final int wepay_txt_xxxlarge=0x7f050021;
    public static final int wepay_txt_xxxxlarge=0x7f050022;
    public static final int wepay_space_xsmall=0x7f050023;
    public static final int wepay_space_small=0x7f050024;
    public static final int wepay_space_middle=0x7f050025;
    public static final int wepay_space_large=0x7f050026;
    public static final int wepay_space_xlarge=0x7f050027;
    public static final int wepay_space_xxlarge=0x7f050028;
    public static final int wepay_space_xxxlarge=0x7f050029;
    public static final int wepay_space_xxxxlarge=0x7f05002a;
    public static final int wepay_space_xxxxxlarge=0x7f05002b;
    public static final int wepay_cp_checkcode_height=0x7f05002c;
    public static final int wepay_cp_checkcode_width=0x7f05002d;
    public static final int wepay_cp_checkcode_space=0x7f05002e;
    public static final int wepay_key_height=0x7f05002f;
    public static final int wepay_image_small=0x7f050030;
    public static final int wepay_divider_line_height=0x7f050031;
    public static final int wepay_operate_button_height=0x7f050032;
    public static final int wepay_operate_button_width=0x7f050033;
    public static final int wepay_dialog_button_height=0x7f050034;
    public static final int wepay_widget_height=0x7f050035;
    public static final int wepay_margin_h_middle=0x7f050037;
    public static final int wepay_padding_middle=0x7f050036;
    public static final int wepay_toast_height=0x7f050038;
    public static final int wepay_space_logo_bankname=0x7f050039;
    public static final int wepay_padding_input_edit=0x7f05003a;
}
