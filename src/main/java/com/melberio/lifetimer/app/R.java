package com.melberio.lifetimer.app;

public final class R {
    public static final class array {
        public static final int syncFrequency=0x7f050000;
        public static final int syncFrequencyValues=0x7f050001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int min=0x7f010011;
    }
    public static final class color {
        public static final int apptheme_color=0x7f060000;
        public static final int common_action_bar_splitter=0x7f060001;
        public static final int common_signin_btn_dark_text_default=0x7f060002;
        public static final int common_signin_btn_dark_text_disabled=0x7f060003;
        public static final int common_signin_btn_dark_text_focused=0x7f060004;
        public static final int common_signin_btn_dark_text_pressed=0x7f060005;
        public static final int common_signin_btn_default_background=0x7f060006;
        public static final int common_signin_btn_light_text_default=0x7f060007;
        public static final int common_signin_btn_light_text_disabled=0x7f060008;
        public static final int common_signin_btn_light_text_focused=0x7f060009;
        public static final int common_signin_btn_light_text_pressed=0x7f06000a;
        public static final int common_signin_btn_text_dark=0x7f060010;
        public static final int common_signin_btn_text_light=0x7f060011;
        public static final int main_grey=0x7f06000b;
        public static final int main_orange=0x7f06000c;
        public static final int sub_grey=0x7f06000d;
        public static final int sub_orange=0x7f06000e;
        public static final int time_color=0x7f06000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int tab_host_default_height=0x7f080002;
    }
    public static final class drawable {
        public static final int about_button=0x7f020000;
        public static final int about_button_press=0x7f020001;
        public static final int activityicon1=0x7f020002;
        public static final int activityicon10=0x7f020003;
        public static final int activityicon100=0x7f020004;
        public static final int activityicon101=0x7f020005;
        public static final int activityicon102=0x7f020006;
        public static final int activityicon103=0x7f020007;
        public static final int activityicon104=0x7f020008;
        public static final int activityicon105=0x7f020009;
        public static final int activityicon106=0x7f02000a;
        public static final int activityicon107=0x7f02000b;
        public static final int activityicon11=0x7f02000c;
        public static final int activityicon12=0x7f02000d;
        public static final int activityicon13=0x7f02000e;
        public static final int activityicon14=0x7f02000f;
        public static final int activityicon15=0x7f020010;
        public static final int activityicon16=0x7f020011;
        public static final int activityicon17=0x7f020012;
        public static final int activityicon18=0x7f020013;
        public static final int activityicon19=0x7f020014;
        public static final int activityicon2=0x7f020015;
        public static final int activityicon20=0x7f020016;
        public static final int activityicon21=0x7f020017;
        public static final int activityicon22=0x7f020018;
        public static final int activityicon23=0x7f020019;
        public static final int activityicon24=0x7f02001a;
        public static final int activityicon25=0x7f02001b;
        public static final int activityicon26=0x7f02001c;
        public static final int activityicon27=0x7f02001d;
        public static final int activityicon28=0x7f02001e;
        public static final int activityicon29=0x7f02001f;
        public static final int activityicon3=0x7f020020;
        public static final int activityicon30=0x7f020021;
        public static final int activityicon31=0x7f020022;
        public static final int activityicon32=0x7f020023;
        public static final int activityicon33=0x7f020024;
        public static final int activityicon34=0x7f020025;
        public static final int activityicon35=0x7f020026;
        public static final int activityicon36=0x7f020027;
        public static final int activityicon37=0x7f020028;
        public static final int activityicon38=0x7f020029;
        public static final int activityicon39=0x7f02002a;
        public static final int activityicon4=0x7f02002b;
        public static final int activityicon40=0x7f02002c;
        public static final int activityicon41=0x7f02002d;
        public static final int activityicon42=0x7f02002e;
        public static final int activityicon43=0x7f02002f;
        public static final int activityicon44=0x7f020030;
        public static final int activityicon45=0x7f020031;
        public static final int activityicon46=0x7f020032;
        public static final int activityicon47=0x7f020033;
        public static final int activityicon48=0x7f020034;
        public static final int activityicon49=0x7f020035;
        public static final int activityicon5=0x7f020036;
        public static final int activityicon50=0x7f020037;
        public static final int activityicon51=0x7f020038;
        public static final int activityicon52=0x7f020039;
        public static final int activityicon53=0x7f02003a;
        public static final int activityicon54=0x7f02003b;
        public static final int activityicon55=0x7f02003c;
        public static final int activityicon56=0x7f02003d;
        public static final int activityicon57=0x7f02003e;
        public static final int activityicon58=0x7f02003f;
        public static final int activityicon59=0x7f020040;
        public static final int activityicon6=0x7f020041;
        public static final int activityicon60=0x7f020042;
        public static final int activityicon61=0x7f020043;
        public static final int activityicon62=0x7f020044;
        public static final int activityicon63=0x7f020045;
        public static final int activityicon64=0x7f020046;
        public static final int activityicon65=0x7f020047;
        public static final int activityicon66=0x7f020048;
        public static final int activityicon67=0x7f020049;
        public static final int activityicon68=0x7f02004a;
        public static final int activityicon69=0x7f02004b;
        public static final int activityicon7=0x7f02004c;
        public static final int activityicon70=0x7f02004d;
        public static final int activityicon71=0x7f02004e;
        public static final int activityicon72=0x7f02004f;
        public static final int activityicon73=0x7f020050;
        public static final int activityicon74=0x7f020051;
        public static final int activityicon75=0x7f020052;
        public static final int activityicon76=0x7f020053;
        public static final int activityicon77=0x7f020054;
        public static final int activityicon78=0x7f020055;
        public static final int activityicon79=0x7f020056;
        public static final int activityicon8=0x7f020057;
        public static final int activityicon80=0x7f020058;
        public static final int activityicon81=0x7f020059;
        public static final int activityicon82=0x7f02005a;
        public static final int activityicon83=0x7f02005b;
        public static final int activityicon84=0x7f02005c;
        public static final int activityicon85=0x7f02005d;
        public static final int activityicon86=0x7f02005e;
        public static final int activityicon87=0x7f02005f;
        public static final int activityicon88=0x7f020060;
        public static final int activityicon89=0x7f020061;
        public static final int activityicon9=0x7f020062;
        public static final int activityicon90=0x7f020063;
        public static final int activityicon91=0x7f020064;
        public static final int activityicon92=0x7f020065;
        public static final int activityicon93=0x7f020066;
        public static final int activityicon94=0x7f020067;
        public static final int activityicon95=0x7f020068;
        public static final int activityicon96=0x7f020069;
        public static final int activityicon97=0x7f02006a;
        public static final int activityicon98=0x7f02006b;
        public static final int activityicon99=0x7f02006c;
        public static final int apptheme_activated_background_holo_light=0x7f02006d;
        public static final int apptheme_btn_check_holo_light=0x7f02006e;
        public static final int apptheme_btn_check_off_disabled_focused_holo_light=0x7f02006f;
        public static final int apptheme_btn_check_off_disabled_holo_light=0x7f020070;
        public static final int apptheme_btn_check_off_focused_holo_light=0x7f020071;
        public static final int apptheme_btn_check_off_holo_light=0x7f020072;
        public static final int apptheme_btn_check_off_pressed_holo_light=0x7f020073;
        public static final int apptheme_btn_check_on_disabled_focused_holo_light=0x7f020074;
        public static final int apptheme_btn_check_on_disabled_holo_light=0x7f020075;
        public static final int apptheme_btn_check_on_focused_holo_light=0x7f020076;
        public static final int apptheme_btn_check_on_holo_light=0x7f020077;
        public static final int apptheme_btn_check_on_pressed_holo_light=0x7f020078;
        public static final int apptheme_edit_text_holo_light=0x7f020079;
        public static final int apptheme_fastscroll_thumb_default_holo=0x7f02007a;
        public static final int apptheme_fastscroll_thumb_holo=0x7f02007b;
        public static final int apptheme_fastscroll_thumb_pressed_holo=0x7f02007c;
        public static final int apptheme_ic_navigation_drawer=0x7f02007d;
        public static final int apptheme_item_background_holo_light=0x7f02007e;
        public static final int apptheme_list_activated_holo=0x7f02007f;
        public static final int apptheme_list_focused_holo=0x7f020080;
        public static final int apptheme_list_longpressed_holo=0x7f020081;
        public static final int apptheme_list_pressed_holo_light=0x7f020082;
        public static final int apptheme_list_selector_background_transition_holo_light=0x7f020083;
        public static final int apptheme_list_selector_disabled_holo_light=0x7f020084;
        public static final int apptheme_list_selector_holo_light=0x7f020085;
        public static final int apptheme_progress_bg_holo_light=0x7f020086;
        public static final int apptheme_progress_horizontal_holo_light=0x7f020087;
        public static final int apptheme_progress_indeterminate_horizontal_holo_light=0x7f020088;
        public static final int apptheme_progress_primary_holo_light=0x7f020089;
        public static final int apptheme_progress_secondary_holo_light=0x7f02008a;
        public static final int apptheme_progressbar_indeterminate_holo1=0x7f02008b;
        public static final int apptheme_progressbar_indeterminate_holo2=0x7f02008c;
        public static final int apptheme_progressbar_indeterminate_holo3=0x7f02008d;
        public static final int apptheme_progressbar_indeterminate_holo4=0x7f02008e;
        public static final int apptheme_progressbar_indeterminate_holo5=0x7f02008f;
        public static final int apptheme_progressbar_indeterminate_holo6=0x7f020090;
        public static final int apptheme_progressbar_indeterminate_holo7=0x7f020091;
        public static final int apptheme_progressbar_indeterminate_holo8=0x7f020092;
        public static final int apptheme_switch_bg_disabled_holo_light=0x7f020093;
        public static final int apptheme_switch_bg_focused_holo_light=0x7f020094;
        public static final int apptheme_switch_bg_holo_light=0x7f020095;
        public static final int apptheme_switch_inner_holo_light=0x7f020096;
        public static final int apptheme_switch_thumb_activated_holo_light=0x7f020097;
        public static final int apptheme_switch_thumb_disabled_holo_light=0x7f020098;
        public static final int apptheme_switch_thumb_holo_light=0x7f020099;
        public static final int apptheme_switch_thumb_pressed_holo_light=0x7f02009a;
        public static final int apptheme_switch_track_holo_light=0x7f02009b;
        public static final int apptheme_tab_indicator_holo=0x7f02009c;
        public static final int apptheme_tab_selected_focused_holo=0x7f02009d;
        public static final int apptheme_tab_selected_holo=0x7f02009e;
        public static final int apptheme_tab_selected_pressed_holo=0x7f02009f;
        public static final int apptheme_tab_unselected_focused_holo=0x7f0200a0;
        public static final int apptheme_tab_unselected_holo=0x7f0200a1;
        public static final int apptheme_tab_unselected_pressed_holo=0x7f0200a2;
        public static final int apptheme_text_select_handle_left=0x7f0200a3;
        public static final int apptheme_text_select_handle_middle=0x7f0200a4;
        public static final int apptheme_text_select_handle_right=0x7f0200a5;
        public static final int apptheme_textfield_activated_holo_light=0x7f0200a6;
        public static final int apptheme_textfield_default_holo_light=0x7f0200a7;
        public static final int apptheme_textfield_disabled_focused_holo_light=0x7f0200a8;
        public static final int apptheme_textfield_disabled_holo_light=0x7f0200a9;
        public static final int apptheme_textfield_focused_holo_light=0x7f0200aa;
        public static final int card_bg=0x7f0200ab;
        public static final int card_bg_hit=0x7f0200ac;
        public static final int circle=0x7f0200ad;
        public static final int common_signin_btn_icon_dark=0x7f0200ae;
        public static final int common_signin_btn_icon_disabled_dark=0x7f0200af;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f0200b0;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f0200b1;
        public static final int common_signin_btn_icon_disabled_light=0x7f0200b2;
        public static final int common_signin_btn_icon_focus_dark=0x7f0200b3;
        public static final int common_signin_btn_icon_focus_light=0x7f0200b4;
        public static final int common_signin_btn_icon_light=0x7f0200b5;
        public static final int common_signin_btn_icon_normal_dark=0x7f0200b6;
        public static final int common_signin_btn_icon_normal_light=0x7f0200b7;
        public static final int common_signin_btn_icon_pressed_dark=0x7f0200b8;
        public static final int common_signin_btn_icon_pressed_light=0x7f0200b9;
        public static final int common_signin_btn_text_dark=0x7f0200ba;
        public static final int common_signin_btn_text_disabled_dark=0x7f0200bb;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f0200bc;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f0200bd;
        public static final int common_signin_btn_text_disabled_light=0x7f0200be;
        public static final int common_signin_btn_text_focus_dark=0x7f0200bf;
        public static final int common_signin_btn_text_focus_light=0x7f0200c0;
        public static final int common_signin_btn_text_light=0x7f0200c1;
        public static final int common_signin_btn_text_normal_dark=0x7f0200c2;
        public static final int common_signin_btn_text_normal_light=0x7f0200c3;
        public static final int common_signin_btn_text_pressed_dark=0x7f0200c4;
        public static final int common_signin_btn_text_pressed_light=0x7f0200c5;
        public static final int drawer_shadow=0x7f0200c6;
        public static final int ic_action_new=0x7f0200c7;
        public static final int ic_action_remove=0x7f0200c8;
        public static final int ic_drawer=0x7f0200c9;
        public static final int ic_launcher=0x7f0200ca;
        public static final int ic_launcher_x=0x7f0200cb;
        public static final int ic_navigation_drawer=0x7f0200cc;
        public static final int ic_plusone_medium_off_client=0x7f0200cd;
        public static final int ic_plusone_small_off_client=0x7f0200ce;
        public static final int ic_plusone_standard_off_client=0x7f0200cf;
        public static final int ic_plusone_tall_off_client=0x7f0200d0;
        public static final int icon=0x7f0200d1;
        public static final int new_numberpicker_selection_divider=0x7f0200d2;
        public static final int normal_button_change=0x7f0200d3;
        public static final int tempicon=0x7f0200d4;
        public static final int transparent=0x7f0200d5;
        public static final int volevilogo=0x7f0200d6;
    }
    public static final class id {
        public static final int about_textView2=0x7f070007;
        public static final int about_textView3=0x7f070008;
        public static final int about_textView4=0x7f070009;
        public static final int aboutlike=0x7f07000c;
        public static final int aboutmoreapps=0x7f07000b;
        public static final int aboutus=0x7f07000a;
        public static final int action_add_item=0x7f070031;
        public static final int action_settings=0x7f070030;
        public static final int adView=0x7f070013;
        public static final int alarmSet=0x7f070028;
        public static final int alarmtext=0x7f070027;
        public static final int bgMainList=0x7f07002a;
        public static final int chart=0x7f07002d;
        public static final int checkBoxDialog=0x7f07001c;
        public static final int circle_color=0x7f070014;
        public static final int container=0x7f070012;
        public static final int custom_root=0x7f070017;
        public static final int date_spinner=0x7f07002c;
        public static final int delete_button=0x7f070029;
        public static final int drawer_layout=0x7f070005;
        public static final int editTextDialog=0x7f07001b;
        public static final int gridViewIcon=0x7f070025;
        public static final int h=0x7f07001f;
        public static final int hPicker=0x7f07001e;
        public static final int hybrid=0x7f070004;
        public static final int icon_main_list=0x7f07002b;
        public static final int imageButtonDialog=0x7f07001a;
        public static final int imageLogo=0x7f070006;
        public static final int left_drawer=0x7f07000d;
        public static final int legend_listView=0x7f07002e;
        public static final int legend_text=0x7f070015;
        public static final int legend_time=0x7f070016;
        public static final int line_graph=0x7f07000f;
        public static final int m=0x7f070021;
        public static final int mPicker=0x7f070020;
        public static final int mainRecordTime=0x7f070024;
        public static final int mainTime=0x7f070011;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int pager=0x7f070010;
        public static final int prefTimePicker=0x7f07002f;
        public static final int s=0x7f070023;
        public static final int sPicker=0x7f070022;
        public static final int satellite=0x7f070002;
        public static final int terrain=0x7f070003;
        public static final int textView=0x7f070019;
        public static final int time1=0x7f070026;
        public static final int time_layout=0x7f07001d;
        public static final int titleDialog=0x7f070018;
        public static final int title_linegraph=0x7f07000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_line_graph=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int chart_legend_list=0x7f030003;
        public static final int custom=0x7f030004;
        public static final int drawer_list_item=0x7f030005;
        public static final int editlist=0x7f030006;
        public static final int fragment_screen_slide_page=0x7f030007;
        public static final int fragment_screen_slide_page2=0x7f030008;
        public static final int grid_view_icon=0x7f030009;
        public static final int list_item_example=0x7f03000a;
        public static final int list_item_main=0x7f03000b;
        public static final int piechart=0x7f03000c;
        public static final int preference_number_picker_dialog=0x7f03000d;
        public static final int spinner_custom=0x7f03000e;
    }
    public static final class menu {
        public static final int line_graph=0x7f0c0000;
        public static final int main=0x7f0c0001;
        public static final int setting=0x7f0c0002;
    }
    public static final class string {
        public static final int action_add_item=0x7f0a0000;
        public static final int action_remove=0x7f0a0001;
        public static final int action_settings=0x7f0a0002;
        public static final int app_name=0x7f0a0003;
        public static final int auth_client_needs_enabling_title=0x7f0a0004;
        public static final int auth_client_needs_installation_title=0x7f0a0005;
        public static final int auth_client_needs_update_title=0x7f0a0006;
        public static final int auth_client_play_services_err_notification_msg=0x7f0a0007;
        public static final int auth_client_requested_by_msg=0x7f0a0008;
        public static final int auth_client_using_bad_version_title=0x7f0a0009;
        public static final int common_google_play_services_enable_button=0x7f0a000a;
        public static final int common_google_play_services_enable_text=0x7f0a000b;
        public static final int common_google_play_services_enable_title=0x7f0a000c;
        public static final int common_google_play_services_install_button=0x7f0a000d;
        public static final int common_google_play_services_install_text_phone=0x7f0a000e;
        public static final int common_google_play_services_install_text_tablet=0x7f0a000f;
        public static final int common_google_play_services_install_title=0x7f0a0010;
        public static final int common_google_play_services_invalid_account_text=0x7f0a0011;
        public static final int common_google_play_services_invalid_account_title=0x7f0a0012;
        public static final int common_google_play_services_network_error_text=0x7f0a0013;
        public static final int common_google_play_services_network_error_title=0x7f0a0014;
        public static final int common_google_play_services_unknown_issue=0x7f0a0015;
        public static final int common_google_play_services_unsupported_date_text=0x7f0a0016;
        public static final int common_google_play_services_unsupported_text=0x7f0a0017;
        public static final int common_google_play_services_unsupported_title=0x7f0a0018;
        public static final int common_google_play_services_update_button=0x7f0a0019;
        public static final int common_google_play_services_update_text=0x7f0a001a;
        public static final int common_google_play_services_update_title=0x7f0a001b;
        public static final int common_signin_button_text=0x7f0a001c;
        public static final int common_signin_button_text_long=0x7f0a001d;
        public static final int drawer_close=0x7f0a001e;
        public static final int drawer_open=0x7f0a001f;
        public static final int hello_world=0x7f0a0020;
        public static final int location_client_powered_by_google=0x7f0a0021;
        public static final int message_empty_layout_changes=0x7f0a0022;
        public static final int pref_chart_setting=0x7f0a0023;
        public static final int pref_check_free_time=0x7f0a0024;
        public static final int pref_check_free_time_summary=0x7f0a0025;
        public static final int pref_check_sleep_time=0x7f0a0026;
        public static final int pref_check_sleep_time_summary=0x7f0a0027;
        public static final int pref_send_report=0x7f0a0028;
        public static final int pref_send_report_summary=0x7f0a0029;
        public static final int pref_set_sleep_time=0x7f0a002a;
        public static final int pref_set_sleep_time_summary=0x7f0a002b;
        public static final int pref_set_wake_time=0x7f0a002c;
        public static final int pref_set_wake_time_summary=0x7f0a002d;
        public static final int pref_sync_frequency=0x7f0a002e;
        public static final int pref_sync_frequency_summary=0x7f0a002f;
        public static final int pref_update_setting=0x7f0a0030;
        public static final int pref_user_name=0x7f0a0031;
        public static final int pref_user_name_summary=0x7f0a0032;
        public static final int pref_user_profile=0x7f0a0033;
        public static final int title_activity_line_graph=0x7f0a0034;
        public static final int title_activity_setting=0x7f0a0035;
    }
    public static final class style {
        public static final int AppTheme=0x7f0b0000;
        public static final int AppTheme1=0x7f0b0001;
        public static final int MyActionBar=0x7f0b0002;
        public static final int ProgressBarAppTheme=0x7f0b0003;
        public static final int TabAppTheme=0x7f0b0004;
        public static final int TabTextAppTheme=0x7f0b0005;
        public static final int _AppTheme=0x7f0b0006;
        public static final int myTitleTextStyle=0x7f0b0007;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }

    public static final class styleable {
        public static final int[] AdsAttrs={
                0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#adSize}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSize=0;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#adSizes}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSizes=1;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#adUnitId}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs={
                0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
                0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010
        };
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#cameraBearing}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing=1;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#cameraTargetLat}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#cameraTargetLng}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#cameraTilt}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt=4;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#cameraZoom}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom=5;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#mapType}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_mapType=0;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#uiCompass}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass=6;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#uiRotateGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#uiScrollGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#uiTiltGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#uiZoomControls}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls=10;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#uiZoomGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#useViewLifecycle}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#zOrderOnTop}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] NumberPickerDialogPreference={
                0x01010136, 0x7f010011
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#max}
         * attribute's value can be found in the {@link #NumberPickerDialogPreference}
         * array.
         */
        public static final int NumberPickerDialogPreference_android_max=0;
        /**
         * <p>This symbol is the offset where the {@link com.melberio.lifetimer.app.R.attr#min}
         * attribute's value can be found in the {@link #NumberPickerDialogPreference}
         * array.
         */
        public static final int NumberPickerDialogPreference_min=1;
    }
}
