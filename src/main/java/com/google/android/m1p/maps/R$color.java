/*
 * Public int ids for color resources. The common_, notification_ and text ids are compile-time
 * constants copied into callers, while the maps_ ids are filled in by the static block and read
 * from this class at run time. Each field is an id to look up, not a color value.
 */
package com.google.android.m1p.maps;

public final class R$color {

    /**
     * The same name appears in R$drawable with a different value: there
     * common_google_signin_btn_text_dark is 0x7f020082, here 0x7f0d02f1, so the class chosen
     * decides which resource is found.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0d02f1;

    public static final int common_google_signin_btn_text_dark_default = 0x7f0d0025;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0d0026;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0d0027;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0d0028;

    public static final int common_google_signin_btn_text_light = 0x7f0d02f2;

    public static final int common_google_signin_btn_text_light_default = 0x7f0d0029;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f0d002a;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0d002b;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f0d002c;

    public static final int common_google_signin_btn_tint = 0x7f0d02f3;

    public static final int maps_accuracy_circle_fill_color;

    public static final int maps_accuracy_circle_line_color;

    public static final int maps_bubble_highlight;

    public static final int maps_floorpicker_black;

    public static final int maps_floorpicker_text;

    public static final int maps_qu_google_blue_500;

    public static final int notification_action_color_filter = 0x7f0d0147;

    public static final int notification_icon_bg_color = 0x7f0d0148;

    public static final int notification_material_background_media_default_color = 0x7f0d0149;

    public static final int primary_text_default_material_dark = 0x7f0d0153;

    public static final int ripple_material_light = 0x7f0d02b2;

    public static final int secondary_text_default_material_dark = 0x7f0d02b4;

    public static final int secondary_text_default_material_light = 0x7f0d02b5;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // These six ids are consecutive, 0x7f0d0128 through 0x7f0d012d, in the same order as their
        // fields.
        maps_accuracy_circle_fill_color = 0x7f0d0128;
        maps_accuracy_circle_line_color = 0x7f0d0129;
        maps_bubble_highlight = 0x7f0d012a;
        maps_floorpicker_black = 0x7f0d012b;
        maps_floorpicker_text = 0x7f0d012c;
        maps_qu_google_blue_500 = 0x7f0d012d;
    }

}
