/*
 * Public int ids for drawable resources, mixing constant fields, inlined into callers when
 * compiled, with maps_ fields set by the static block at class initialization. Among the maps_btn_
 * drawables, each bare name such as maps_btn_left is a static-block field, while its _normal,
 * _pressed and _disabled variants are constants holding the ids right after it. Values are ids to
 * look up, not images.
 */
package com.google.android.m1p.maps;

public final class R$drawable {

    public static final int common_full_open_on_phone = 0x7f020078;

    public static final int common_google_signin_btn_icon_dark = 0x7f020079;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f02007a;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f02007b;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f02007c;

    public static final int common_google_signin_btn_icon_disabled = 0x7f02007d;

    public static final int common_google_signin_btn_icon_light = 0x7f02007e;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f02007f;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f020080;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020081;

    /**
     * Same name as R$color.common_google_signin_btn_text_dark but a different id, 0x7f020082 here
     * against 0x7f0d02f1 there; use this class when a drawable is wanted.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f020082;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f020083;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f020084;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020085;

    public static final int common_google_signin_btn_text_disabled = 0x7f020086;

    public static final int common_google_signin_btn_text_light = 0x7f020087;

    public static final int common_google_signin_btn_text_light_focused = 0x7f020088;

    public static final int common_google_signin_btn_text_light_normal = 0x7f020089;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f02008a;

    public static final int googleg_disabled_color_18 = 0x7f02009c;

    public static final int googleg_standard_color_18 = 0x7f02009d;

    public static final int maps_blue_dot;

    /**
     * Each button group takes a block of consecutive ids: maps_btn_left is 0x7f020116, and its
     * normal and pressed forms are 0x7f020117 and 0x7f020118, so a group with two states spans
     * three ids.
     */
    public static final int maps_btn_left;

    public static final int maps_btn_left_normal = 0x7f020117;

    public static final int maps_btn_left_pressed = 0x7f020118;

    public static final int maps_btn_middle;

    public static final int maps_btn_middle_normal = 0x7f02011a;

    public static final int maps_btn_middle_pressed = 0x7f02011b;

    public static final int maps_btn_myl;

    public static final int maps_btn_myl_normal = 0x7f02011d;

    public static final int maps_btn_myl_pressed = 0x7f02011e;

    /**
     * The _wear groups follow the same layout: maps_btn_myl_wear is 0x7f02011f, then normal
     * 0x7f020120 and pressed 0x7f020121.
     */
    public static final int maps_btn_myl_wear;

    public static final int maps_btn_myl_wear_normal = 0x7f020120;

    public static final int maps_btn_myl_wear_pressed = 0x7f020121;

    public static final int maps_btn_right;

    public static final int maps_btn_right_normal = 0x7f020123;

    public static final int maps_btn_right_pressed = 0x7f020124;

    public static final int maps_btn_standalone;

    public static final int maps_btn_standalone_normal = 0x7f020126;

    public static final int maps_btn_standalone_pressed = 0x7f020127;

    /**
     * Zoom buttons add a disabled form, so each group spans four ids; maps_btn_zoom_down is
     * 0x7f020128, its disabled, normal and pressed forms are 0x7f020129 to 0x7f02012b, and the
     * next group starts at 0x7f02012c.
     */
    public static final int maps_btn_zoom_down;

    public static final int maps_btn_zoom_down_disabled = 0x7f020129;

    public static final int maps_btn_zoom_down_normal = 0x7f02012a;

    public static final int maps_btn_zoom_down_pressed = 0x7f02012b;

    public static final int maps_btn_zoom_down_wear;

    public static final int maps_btn_zoom_down_wear_disabled = 0x7f02012d;

    public static final int maps_btn_zoom_down_wear_normal = 0x7f02012e;

    public static final int maps_btn_zoom_down_wear_pressed = 0x7f02012f;

    public static final int maps_btn_zoom_up;

    public static final int maps_btn_zoom_up_disabled = 0x7f020131;

    public static final int maps_btn_zoom_up_normal = 0x7f020132;

    public static final int maps_btn_zoom_up_pressed = 0x7f020133;

    public static final int maps_btn_zoom_up_wear;

    public static final int maps_btn_zoom_up_wear_disabled = 0x7f020135;

    public static final int maps_btn_zoom_up_wear_normal = 0x7f020136;

    public static final int maps_btn_zoom_up_wear_pressed = 0x7f020137;

    /**
     * maps_button_compass and its highlighted form are constants at 0x7f020138 and 0x7f020139,
     * while maps_button_compass_selector, set in the static block, takes the next id, 0x7f02013a.
     */
    public static final int maps_button_compass = 0x7f020138;

    public static final int maps_button_compass_highlighted = 0x7f020139;

    public static final int maps_button_compass_selector;

    public static final int maps_chevron;

    public static final int maps_dav_background_grid;

    public static final int maps_dav_colored_polyline;

    /**
     * The maps_dav_ fields take consecutive ids from 0x7f02013c (maps_dav_background_grid) to
     * 0x7f020150 (maps_dav_traffic_fill), in the same order as their names.
     */
    public static final int maps_dav_dashed_highlight_16_256;

    public static final int maps_dav_drop_shadow_gradient;

    public static final int maps_dav_one_way_16_256;

    public static final int maps_dav_road_10_128;

    public static final int maps_dav_road_12_128;

    public static final int maps_dav_road_14_128;

    public static final int maps_dav_road_22_128;

    public static final int maps_dav_road_32_128;

    public static final int maps_dav_road_32_64;

    public static final int maps_dav_road_40_128;

    public static final int maps_dav_road_44_64;

    public static final int maps_dav_road_48_128;

    public static final int maps_dav_road_48_64;

    public static final int maps_dav_road_56_128;

    /**
     * Names sort as text, so maps_dav_road_8_128 (0x7f02014c) follows maps_dav_road_56_128
     * (0x7f02014b) rather than coming before maps_dav_road_10_128.
     */
    public static final int maps_dav_road_8_128;

    public static final int maps_dav_road_hybrid_6_32_high_zoom;

    public static final int maps_dav_road_hybrid_6_32_low_zoom;

    public static final int maps_dav_traffic_bg;

    public static final int maps_dav_traffic_fill;

    public static final int maps_default_marker;

    public static final int maps_floorpicker_bar;

    public static final int maps_floorpicker_bg_selected;

    public static final int maps_ic_compass_needle;

    public static final int maps_icon_direction;

    public static final int maps_icon_gmm;

    public static final int maps_info_window;

    /**
     * This constant id, 0x7f020158, sits between the static-block ids of maps_info_window
     * (0x7f020157) and maps_watermark_color (0x7f020159), so the maps_ ids stay consecutive across
     * both kinds of field.
     */
    public static final int maps_sv_error_icon = 0x7f020158;

    public static final int maps_watermark_color;

    public static final int maps_watermark_light;

    public static final int notification_action_background = 0x7f020168;

    public static final int notification_bg = 0x7f020169;

    public static final int notification_bg_low = 0x7f02016a;

    public static final int notification_bg_low_normal = 0x7f02016b;

    public static final int notification_bg_low_pressed = 0x7f02016c;

    public static final int notification_bg_normal = 0x7f02016d;

    public static final int notification_bg_normal_pressed = 0x7f02016e;

    public static final int notification_icon_background = 0x7f02016f;

    /**
     * notification_template_icon_bg and notification_template_icon_low_bg hold 0x7f020257 and
     * 0x7f020258, well above the 0x7f020168 to 0x7f020171 run of the other notification drawables,
     * so ids here do not follow field order.
     */
    public static final int notification_template_icon_bg = 0x7f020257;

    public static final int notification_template_icon_low_bg = 0x7f020258;

    public static final int notification_tile_bg = 0x7f020170;

    public static final int notify_panel_notification_icon_bg = 0x7f020171;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Ids are assigned in rising order; the gaps, such as 0x7f020117 and 0x7f020118 between
        // maps_btn_left and maps_btn_middle, are taken by the constant state variants declared
        // above.
        maps_blue_dot = 0x7f020115;
        maps_btn_left = 0x7f020116;
        maps_btn_middle = 0x7f020119;
        maps_btn_myl = 0x7f02011c;
        maps_btn_myl_wear = 0x7f02011f;
        maps_btn_right = 0x7f020122;
        maps_btn_standalone = 0x7f020125;
        maps_btn_zoom_down = 0x7f020128;
        maps_btn_zoom_down_wear = 0x7f02012c;
        maps_btn_zoom_up = 0x7f020130;
        maps_btn_zoom_up_wear = 0x7f020134;
        maps_button_compass_selector = 0x7f02013a;
        maps_chevron = 0x7f02013b;
        maps_dav_background_grid = 0x7f02013c;
        maps_dav_colored_polyline = 0x7f02013d;
        maps_dav_dashed_highlight_16_256 = 0x7f02013e;
        maps_dav_drop_shadow_gradient = 0x7f02013f;
        maps_dav_one_way_16_256 = 0x7f020140;
        maps_dav_road_10_128 = 0x7f020141;
        maps_dav_road_12_128 = 0x7f020142;
        maps_dav_road_14_128 = 0x7f020143;
        maps_dav_road_22_128 = 0x7f020144;
        maps_dav_road_32_128 = 0x7f020145;
        maps_dav_road_32_64 = 0x7f020146;
        maps_dav_road_40_128 = 0x7f020147;
        maps_dav_road_44_64 = 0x7f020148;
        maps_dav_road_48_128 = 0x7f020149;
        maps_dav_road_48_64 = 0x7f02014a;
        maps_dav_road_56_128 = 0x7f02014b;
        maps_dav_road_8_128 = 0x7f02014c;
        maps_dav_road_hybrid_6_32_high_zoom = 0x7f02014d;
        maps_dav_road_hybrid_6_32_low_zoom = 0x7f02014e;
        maps_dav_traffic_bg = 0x7f02014f;
        maps_dav_traffic_fill = 0x7f020150;
        maps_default_marker = 0x7f020151;
        maps_floorpicker_bar = 0x7f020152;
        maps_floorpicker_bg_selected = 0x7f020153;
        maps_ic_compass_needle = 0x7f020154;
        maps_icon_direction = 0x7f020155;
        maps_icon_gmm = 0x7f020156;
        maps_info_window = 0x7f020157;
        maps_watermark_color = 0x7f020159;
        maps_watermark_light = 0x7f02015a;
    }

}
