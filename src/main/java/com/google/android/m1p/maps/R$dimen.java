/*
 * Public int ids for dimension resources, in two kinds: fields with constant initializers, which
 * callers inline at compile time, and maps_ fields set by the static block, which callers read
 * from this class at run time. Each value is an id, not a size; the size itself comes from a
 * resource lookup.
 */
package com.google.android.m1p.maps;

public final class R$dimen {

    public static final int compat_button_inset_horizontal_material = 0x7f0e006c;

    public static final int compat_button_inset_vertical_material = 0x7f0e006d;

    public static final int compat_button_padding_horizontal_material = 0x7f0e006e;

    public static final int compat_button_padding_vertical_material = 0x7f0e006f;

    public static final int compat_control_corner_material = 0x7f0e0070;

    public static final int compat_notification_large_icon_max_height = 0x7f0e0071;

    public static final int compat_notification_large_icon_max_width = 0x7f0e0072;

    /**
     * The static-block maps_ fields use ids 0x7f0e0199 through 0x7f0e01a1 plus 0x7f0e01a6 and
     * 0x7f0e01a7; the four constant maps_sv_ fields fill the gap at 0x7f0e01a2 to 0x7f0e01a5, so
     * the whole maps_ group is one run of consecutive ids.
     */
    public static final int maps_btn_map_toolbar_bottom_shadow;

    public static final int maps_btn_map_toolbar_divider;

    public static final int maps_btn_map_toolbar_margin;

    public static final int maps_btn_margin;

    public static final int maps_btn_width;

    public static final int maps_btn_zoom_y_margin;

    public static final int maps_dav_hud_copyright_fontsize;

    public static final int maps_dav_my_location_bubble_y_offset;

    public static final int maps_lite_mode_grid_spacing;

    /**
     * Unlike the maps_ fields around it, this and the next three maps_sv_ ids are constants, so a
     * caller compiled against them keeps 0x7f0e01a2 through 0x7f0e01a5 until it is recompiled.
     */
    public static final int maps_sv_arrow_height = 0x7f0e01a2;

    public static final int maps_sv_arrow_width = 0x7f0e01a3;

    public static final int maps_sv_circle_height = 0x7f0e01a4;

    public static final int maps_sv_circle_width = 0x7f0e01a5;

    public static final int maps_vm_mylocation_dot_size;

    public static final int maps_watermark_margin;

    public static final int notification_action_icon_size = 0x7f0e023d;

    public static final int notification_action_text_size = 0x7f0e023e;

    public static final int notification_big_circle_margin = 0x7f0e023f;

    public static final int notification_content_margin_start = 0x7f0e0240;

    public static final int notification_large_icon_height = 0x7f0e0241;

    public static final int notification_large_icon_width = 0x7f0e0242;

    public static final int notification_main_column_padding_top = 0x7f0e0243;

    public static final int notification_media_narrow_margin = 0x7f0e0244;

    public static final int notification_right_icon_size = 0x7f0e0245;

    public static final int notification_right_side_padding_top = 0x7f0e0246;

    public static final int notification_small_icon_background_padding = 0x7f0e0247;

    public static final int notification_small_icon_size_as_large = 0x7f0e0248;

    public static final int notification_subtext_size = 0x7f0e0249;

    public static final int notification_top_pad = 0x7f0e024a;

    public static final int notification_top_pad_large_text = 0x7f0e024b;

    public static final int subtitle_corner_radius = 0x7f0e0367;

    public static final int subtitle_outline_width = 0x7f0e0368;

    public static final int subtitle_shadow_offset = 0x7f0e0369;

    public static final int subtitle_shadow_radius = 0x7f0e036a;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Assignments follow the ids upward and skip 0x7f0e01a2 to 0x7f0e01a5 between
        // maps_lite_mode_grid_spacing and maps_vm_mylocation_dot_size, because those ids belong to
        // the constant maps_sv_ fields.
        maps_btn_map_toolbar_bottom_shadow = 0x7f0e0199;
        maps_btn_map_toolbar_divider = 0x7f0e019a;
        maps_btn_map_toolbar_margin = 0x7f0e019b;
        maps_btn_margin = 0x7f0e019c;
        maps_btn_width = 0x7f0e019d;
        maps_btn_zoom_y_margin = 0x7f0e019e;
        maps_dav_hud_copyright_fontsize = 0x7f0e019f;
        maps_dav_my_location_bubble_y_offset = 0x7f0e01a0;
        maps_lite_mode_grid_spacing = 0x7f0e01a1;
        maps_vm_mylocation_dot_size = 0x7f0e01a6;
        maps_watermark_margin = 0x7f0e01a7;
    }

}
