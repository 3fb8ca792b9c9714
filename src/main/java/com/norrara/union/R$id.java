package com.norrara.union;

/**
 * View IDs under the type byte 0x06, spanning 0x7f060000 to 0x7f06008d. An ID only picks out a
 * view inside a hierarchy that declares it. findViewById returns null when the current hierarchy
 * holds no such view, so the same constant can match on one screen and yield null on another.
 */
public final class R$id {
    public static final int address=0x7f06004c;
    public static final int allmoney=0x7f060060;
    public static final int auto=0x7f06000c;
    public static final int both=0x7f060003;
    public static final int c=0x7f060065;
    public static final int cancleBtn=0x7f06006a;
    public static final int circle=0x7f06000d;
    public static final int clipImageLayout=0x7f060067;
    public static final int code=0x7f060052;
    public static final int comit=0x7f06004d;
    public static final int date=0x7f060048;
    public static final int delete=0x7f060086;
    public static final int detail=0x7f060089;
    public static final int editText1=0x7f060041;
    public static final int et_feed=0x7f06002a;
    public static final int fl_inner=0x7f06007f;
    public static final int flip=0x7f06000a;
    /**
     * gridview, webview and scrollview hold the first three entries, 0x00 to 0x02.
     */
    public static final int gridview=0x7f060000;
    public static final int gv=0x7f060066;
    public static final int holder=0x7f060085;
    public static final int image_title_right_car=0x7f060075;
    public static final int imageView1=0x7f06007a;
    public static final int inc=0x7f06000f;
    public static final int iv_baom=0x7f060062;
    public static final int iv_clean=0x7f060077;
    public static final int iv_head=0x7f060030;
    public static final int iv_isopen=0x7f06006e;
    public static final int iv_lift=0x7f060027;
    public static final int iv_log=0x7f060050;
    public static final int iv_message=0x7f060056;
    public static final int iv_right=0x7f060028;
    public static final int iv_zx=0x7f06001a;
    public static final int layout=0x7f060068;
    public static final int lin=0x7f060079;
    public static final int lin1=0x7f06005c;
    public static final int lin2=0x7f060063;
    public static final int lin_=0x7f06003b;
    public static final int lin_apth=0x7f060047;
    public static final int lin_bg=0x7f06008d;
    public static final int lin_bm=0x7f060013;
    public static final int lin_money=0x7f06005f;
    public static final int lin_num=0x7f06005d;
    public static final int lin_ok=0x7f060043;
    public static final int lin_share=0x7f06001b;
    public static final int lin_sort=0x7f06008b;
    public static final int lin_zx=0x7f060019;
    public static final int linv=0x7f06007b;
    public static final int list=0x7f060070;
    public static final int listview=0x7f060011;
    public static final int loding_and=0x7f060061;
    public static final int login_out=0x7f060039;
    public static final int manualOnly=0x7f060005;
    public static final int mTogBtn=0x7f060012;
    public static final int money=0x7f06007d;
    public static final int name=0x7f060015;
    public static final int num=0x7f060057;
    public static final int okBtn=0x7f060069;
    public static final int org=0x7f060087;
    public static final int org_address=0x7f060035;
    public static final int org_name=0x7f060034;
    public static final int org_type=0x7f060033;
    public static final int pay_no=0x7f060037;
    public static final int pay_person=0x7f060038;
    public static final int pay_type=0x7f060036;
    public static final int phone=0x7f060016;
    public static final int price=0x7f060088;
    /**
     * This has the same name as the layout constant progress but a different value, 0x7f06007e
     * against 0x7f03001a. The type bytes differ (0x06 versus 0x03), so the two are not
     * interchangeable. Use this one to find a view and the layout one to inflate.
     */
    public static final int progress=0x7f06007e;
    public static final int pullDownFromTop=0x7f060006;
    public static final int pullFromEnd=0x7f060007;
    public static final int pullFromStart=0x7f060008;
    public static final int pullUpFromBottom=0x7f060009;
    public static final int pull_list=0x7f060026;
    public static final int pull_to_refresh_image=0x7f060080;
    public static final int pull_to_refresh_progress=0x7f060081;
    public static final int pull_to_refresh_sub_text=0x7f060083;
    public static final int pull_to_refresh_text=0x7f060082;
    /**
     * disabled sits among the rel names, yet it holds entry 0x04. Its neighbours by value are both
     * (0x03), manualOnly (0x05) and pullDownFromTop through pullUpFromBottom (0x06 to 0x09). Those
     * low entries form one contiguous run apart from the alphabetical order.
     */
    public static final int disabled=0x7f060004;
    public static final int rel=0x7f06002d;
    public static final int rel_center=0x7f060058;
    public static final int rel_ed=0x7f060051;
    public static final int rel_head=0x7f06002f;
    public static final int rel_right_set=0x7f060073;
    public static final int rel_title=0x7f060055;
    public static final int rel_xuxian=0x7f06001c;
    public static final int remake=0x7f060017;
    public static final int requese_code=0x7f060053;
    public static final int rotate=0x7f06000b;
    public static final int round=0x7f06000e;
    public static final int rrr=0x7f06003c;
    public static final int rrrr=0x7f060040;
    public static final int scrollview=0x7f060002;
    public static final int share=0x7f06001d;
    public static final int sp_image=0x7f060064;
    public static final int state=0x7f06006b;
    public static final int stuIinfo=0x7f06003a;
    public static final int stu_num=0x7f06005e;
    public static final int tab_rb_1=0x7f060023;
    public static final int tab_rb_2=0x7f060024;
    public static final int tab_rb_3=0x7f060025;
    public static final int tab_rg_menu=0x7f060022;
    public static final int textView1=0x7f06003d;
    public static final int textView2=0x7f06003e;
    public static final int textView3=0x7f060042;
    public static final int textView4=0x7f060045;
    public static final int textView5=0x7f060046;
    public static final int textview9=0x7f060044;
    public static final int ttt=0x7f06003f;
    public static final int time=0x7f06006d;
    public static final int tishi=0x7f060014;
    public static final int title_image_left_back=0x7f060071;
    public static final int title_iv_head=0x7f060072;
    public static final int title_right_text=0x7f060074;
    public static final int title_text=0x7f06004f;
    public static final int tj_num=0x7f06007c;
    public static final int ts=0x7f060049;
    public static final int tv=0x7f060059;
    public static final int tv_bottom=0x7f060010;
    public static final int tv_btn=0x7f06004e;
    public static final int tv_cashing=0x7f06005b;
    public static final int tv_city_name=0x7f06004a;
    public static final int tv_daili=0x7f060054;
    public static final int tv_feed=0x7f06002b;
    public static final int tv_login=0x7f06002c;
    public static final int tv_money=0x7f06005a;
    public static final int tv_num=0x7f06002e;
    public static final int tv_qq=0x7f060020;
    public static final int tv_select_city=0x7f06004b;
    public static final int tv_sina=0x7f060021;
    public static final int tv_sort=0x7f06008c;
    public static final int tv_source=0x7f06006c;
    public static final int tv_title_right_car=0x7f060076;
    public static final int tv_tj=0x7f060018;
    public static final int tv_wechat=0x7f06001e;
    public static final int tv_wechat_quan=0x7f06001f;
    public static final int uesr_name=0x7f060031;
    public static final int uesr_phone=0x7f060032;
    public static final int v11=0x7f06006f;
    public static final int v33=0x7f06008a;
    public static final int view_content=0x7f060084;
    public static final int viewpage=0x7f060029;
    public static final int vp=0x7f060078;
    public static final int webview=0x7f060001;
}
