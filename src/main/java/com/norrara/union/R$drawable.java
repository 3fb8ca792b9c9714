package com.norrara.union;

/**
 * Drawable IDs under the type byte 0x02. Each value reads as package 0x7f, then type 0x02, then a
 * 16-bit entry index, so 0x7f020028 (ic_launcher) is entry 40. Every constant in these classes is
 * a compile-time constant. Java copies it into each class that reads it, so editing a number here
 * does not reach classes already built against the old value.
 */
public final class R$drawable {
    public static final int abc_list_pressed_holo_dark=0x7f020000;
    /**
     * and_1 through and_8 take the consecutive entries 0x01 to 0x08. Any code that steps from one
     * ID to the next by adding 1 depends on this run staying unbroken.
     */
    public static final int and_1=0x7f020001;
    public static final int and_2=0x7f020002;
    public static final int and_3=0x7f020003;
    public static final int and_4=0x7f020004;
    public static final int and_5=0x7f020005;
    public static final int and_6=0x7f020006;
    public static final int and_7=0x7f020007;
    public static final int and_8=0x7f020008;
    public static final int apply_frame_no=0x7f020009;
    public static final int apply_frame_yes=0x7f02000a;
    public static final int back_select_image=0x7f02000b;
    public static final int backward=0x7f02000c;
    public static final int bg=0x7f02000d;
    public static final int bm_detail_frame_no=0x7f02000e;
    public static final int bolang=0x7f02000f;
    public static final int btn_apply=0x7f020010;
    public static final int btn_close=0x7f020011;
    public static final int btn_donw2=0x7f020012;
    public static final int btn_down=0x7f020013;
    public static final int btn_enter=0x7f020014;
    public static final int btn_fist_apply=0x7f020015;
    public static final int btn_selector_bleck=0x7f020016;
    public static final int btn_states=0x7f020017;
    public static final int btn_two=0x7f020018;
    public static final int btn_up=0x7f020019;
    public static final int btn_up2=0x7f02001a;
    public static final int checkbox_iphone=0x7f02001b;
    public static final int city_frame_bg=0x7f02001c;
    public static final int default_ptr_flip=0x7f02001d;
    public static final int default_ptr_rotate=0x7f02001e;
    public static final int dl_sjh=0x7f02001f;
    public static final int dl_yzm=0x7f020020;
    public static final int dot=0x7f020021;
    public static final int fanhui=0x7f020022;
    public static final int fanhui_ax=0x7f020023;
    public static final int feed_frame_no=0x7f020024;
    public static final int gerenxinxi_bzfk=0x7f020025;
    public static final int gerenxinxibzfk_anx=0x7f020026;
    public static final int gray_frame=0x7f020027;
    public static final int ic_launcher=0x7f020028;
    public static final int icon_bm_selector=0x7f020029;
    public static final int icon_bmxq_selector=0x7f02002a;
    public static final int icon_break_selector=0x7f02002b;
    public static final int icon_call_selector=0x7f02002c;
    public static final int icon_clean=0x7f02002d;
    public static final int icon_fav_selector=0x7f02002e;
    public static final int icon_head=0x7f02002f;
    public static final int icon_head_default=0x7f020030;
    public static final int icon_info_selector=0x7f020031;
    public static final int icon_letter=0x7f020032;
    public static final int icon_message_selector=0x7f020033;
    public static final int icon_problem=0x7f020034;
    public static final int icon_tick=0x7f020035;
    public static final int icon_viewpager_lift_selector=0x7f020036;
    public static final int icon_viewpager_right_selector=0x7f020037;
    public static final int indicator_arrow=0x7f020038;
    public static final int indicator_bg_bottom=0x7f020039;
    public static final int indicator_bg_top=0x7f02003a;
    public static final int jiantou=0x7f02003b;
    public static final int lianxita=0x7f02003c;
    public static final int lianxita_ax=0x7f02003d;
    /**
     * loading and loading_0 to loading_2 hold the consecutive entries 0x3e to 0x41. Nothing in
     * this class ties them together beyond that adjacency.
     */
    public static final int loading=0x7f02003e;
    public static final int loading_0=0x7f02003f;
    public static final int loading_1=0x7f020040;
    public static final int loading_2=0x7f020041;
    public static final int login_bg=0x7f020042;
    public static final int login_frame=0x7f020043;
    public static final int login_frame_bg=0x7f020044;
    public static final int logo=0x7f020045;
    public static final int logo_720p=0x7f020046;
    public static final int money_frame_no=0x7f020047;
    public static final int out_frame_no=0x7f020048;
    public static final int phone_frame_no=0x7f020049;
    public static final int round_corner_bg_normal=0x7f02004a;
    public static final int round_corner_bg_pressed=0x7f02004b;
    public static final int sqdl_bj=0x7f02004c;
    public static final int ssdk_auth_title_back=0x7f02004d;
    public static final int ssdk_back_arr=0x7f02004e;
    public static final int ssdk_logo=0x7f02004f;
    public static final int ssdk_oks_classic_alipay=0x7f020050;
    public static final int ssdk_oks_classic_bluetooth=0x7f020051;
    public static final int ssdk_oks_classic_check_checked=0x7f020052;
    public static final int ssdk_oks_classic_check_default=0x7f020053;
    public static final int ssdk_oks_classic_douban=0x7f020054;
    public static final int ssdk_oks_classic_dropbox=0x7f020055;
    public static final int ssdk_oks_classic_email=0x7f020056;
    public static final int ssdk_oks_classic_evernote=0x7f020057;
    public static final int ssdk_oks_classic_facebook=0x7f020058;
    public static final int ssdk_oks_classic_facebookmessenger=0x7f020059;
    public static final int ssdk_oks_classic_flickr=0x7f02005a;
    public static final int ssdk_oks_classic_foursquare=0x7f02005b;
    public static final int ssdk_oks_classic_googleplus=0x7f02005c;
    public static final int ssdk_oks_classic_instagram=0x7f02005d;
    public static final int ssdk_oks_classic_instapaper=0x7f02005e;
    public static final int ssdk_oks_classic_kaixin=0x7f02005f;
    public static final int ssdk_oks_classic_kakaostory=0x7f020060;
    public static final int ssdk_oks_classic_kakaotalk=0x7f020061;
    public static final int ssdk_oks_classic_laiwang=0x7f020062;
    public static final int ssdk_oks_classic_laiwangmoments=0x7f020063;
    public static final int ssdk_oks_classic_line=0x7f020064;
    public static final int ssdk_oks_classic_linkedin=0x7f020065;
    public static final int ssdk_oks_classic_mingdao=0x7f020066;
    public static final int ssdk_oks_classic_pinterest=0x7f020067;
    public static final int ssdk_oks_classic_platform_cell_back=0x7f020068;
    /**
     * These two entries, 0x91 and 0x92, sit out of sequence. They come after zuo_ax at 0x90, the
     * highest entry of the alphabetical run. Their names differ from
     * ssdk_oks_classic_platform_cell_back just above, which holds 0x68. All three are separate
     * constants that refer to separate drawables.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f020091;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f020092;
    public static final int ssdk_oks_classic_pocket=0x7f020069;
    public static final int ssdk_oks_classic_progressbar=0x7f02006a;
    public static final int ssdk_oks_classic_qq=0x7f02006b;
    public static final int ssdk_oks_classic_qzone=0x7f02006c;
    public static final int ssdk_oks_classic_renren=0x7f02006d;
    public static final int ssdk_oks_classic_shortmessage=0x7f02006e;
    public static final int ssdk_oks_classic_sinaweibo=0x7f02006f;
    public static final int ssdk_oks_classic_tencentweibo=0x7f020070;
    public static final int ssdk_oks_classic_tumblr=0x7f020071;
    public static final int ssdk_oks_classic_twitter=0x7f020072;
    public static final int ssdk_oks_classic_vkontakte=0x7f020073;
    public static final int ssdk_oks_classic_wechat=0x7f020074;
    public static final int ssdk_oks_classic_wechatfavorite=0x7f020075;
    public static final int ssdk_oks_classic_wechatmoments=0x7f020076;
    public static final int ssdk_oks_classic_whatsapp=0x7f020077;
    public static final int ssdk_oks_classic_yixin=0x7f020078;
    public static final int ssdk_oks_classic_yixinmoments=0x7f020079;
    public static final int ssdk_oks_classic_youdao=0x7f02007a;
    public static final int ssdk_oks_ptr_ptr=0x7f02007b;
    public static final int ssdk_title_div=0x7f02007c;
    public static final int sy_bj=0x7f02007d;
    public static final int sy_bmmingxi=0x7f02007e;
    public static final int sy_bmmingxi_ax=0x7f02007f;
    public static final int sy_msg=0x7f020080;
    public static final int sy_msg1=0x7f020081;
    public static final int sy_user=0x7f020082;
    public static final int sy_user1=0x7f020083;
    public static final int tab_selector_tvbg_color=0x7f020084;
    public static final int tixian_frame_no=0x7f020085;
    public static final int tixianall_frame_yes=0x7f020086;
    public static final int two=0x7f020087;
    public static final int tx_dongjie=0x7f020088;
    public static final int user_sp1=0x7f020089;
    public static final int viewpager_frame_bg=0x7f02008a;
    public static final int windows_frame=0x7f02008b;
    public static final int xuxian=0x7f02008c;
    public static final int you=0x7f02008d;
    public static final int you_ax=0x7f02008e;
    public static final int zuo=0x7f02008f;
    public static final int zuo_ax=0x7f020090;
}
