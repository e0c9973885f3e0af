/*
 * Public int ids for layout resources, each a constant initializer, so callers carry copies of
 * these numbers from compile time. The notification ids run consecutively from 0x7f0500c5 to
 * 0x7f0500d3 in name order, while custom_dialog stands apart at 0x7f05003a. Each value is an id to
 * inflate, not a layout.
 */
package com.google.android.m1p.maps;

public final class R$layout {

    public static final int custom_dialog = 0x7f05003a;

    public static final int notification_action = 0x7f0500c5;

    public static final int notification_action_tombstone = 0x7f0500c6;

    public static final int notification_media_action = 0x7f0500c7;

    public static final int notification_media_cancel_action = 0x7f0500c8;

    public static final int notification_template_big_media = 0x7f0500c9;

    public static final int notification_template_big_media_custom = 0x7f0500ca;

    public static final int notification_template_big_media_narrow = 0x7f0500cb;

    public static final int notification_template_big_media_narrow_custom = 0x7f0500cc;

    public static final int notification_template_custom_big = 0x7f0500cd;

    public static final int notification_template_icon_group = 0x7f0500ce;

    public static final int notification_template_lines_media = 0x7f0500cf;

    public static final int notification_template_media = 0x7f0500d0;

    public static final int notification_template_media_custom = 0x7f0500d1;

    public static final int notification_template_part_chronometer = 0x7f0500d2;

    public static final int notification_template_part_time = 0x7f0500d3;

}
