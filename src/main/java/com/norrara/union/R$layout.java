package com.norrara.union;

/**
 * Layout IDs under the type byte 0x03. The 33 entries run 0x7f030000 through 0x7f030020 in
 * declaration order. These are the values to pass to setContentView or a LayoutInflater. A view ID
 * of the same name, such as progress, is a different number.
 */
public final class R$layout {
    public static final int act_aboutlist=0x7f030000;
    public static final int act_baoming=0x7f030001;
    public static final int act_capital=0x7f030002;
    public static final int act_detail=0x7f030003;
    public static final int act_feedback=0x7f030004;
    public static final int act_frozen=0x7f030005;
    public static final int act_message=0x7f030006;
    public static final int act_shenqin=0x7f030007;
    public static final int act_stunum=0x7f030008;
    public static final int act_tixian=0x7f030009;
    public static final int activity_apply=0x7f03000a;
    public static final int activity_apply_ok=0x7f03000b;
    public static final int activity_loadurl=0x7f03000c;
    public static final int activity_login=0x7f03000d;
    public static final int activity_main=0x7f03000e;
    public static final int activity_splash=0x7f03000f;
    public static final int city_item=0x7f030010;
    public static final int city_windows=0x7f030011;
    public static final int crop_image_layout=0x7f030012;
    public static final int detail_item=0x7f030013;
    public static final int frozen_item=0x7f030014;
    public static final int include_layout_title=0x7f030015;
    public static final int main_windows=0x7f030016;
    public static final int mingxi_item=0x7f030017;
    public static final int msg_item=0x7f030018;
    public static final int pager_view=0x7f030019;
    public static final int progress=0x7f03001a;
    public static final int pull_to_refresh_header_horizontal=0x7f03001b;
    public static final int pull_to_refresh_header_vertical=0x7f03001c;
    public static final int slide_view_merge=0x7f03001d;
    public static final int stu_item=0x7f03001e;
    public static final int sub_item=0x7f03001f;
    public static final int windows_sort=0x7f030020;
}
