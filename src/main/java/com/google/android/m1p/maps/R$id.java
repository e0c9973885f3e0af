/*
 * Public int ids of the id resource type, every one a constant initializer, so callers get the
 * numbers copied in at compile time and a changed id needs those callers recompiled. Every value
 * begins 0x7f10. Fields are sorted by name as text, and the ids do not follow that order, so no id
 * can be derived from a neighbour.
 */
package com.google.android.m1p.maps;

public final class R$id {

    public static final int accessibility_action_clickable_span = 0x7f100004;

    /**
     * The custom action ids follow the text order of their names: action_0 is 0x7f100005, action_1
     * 0x7f100006, action_10 0x7f100007, and action_2 only comes at 0x7f100011. So action_0 plus 2
     * gives 0x7f100007, which is action_10, not action_2; look an action up by its field, not by
     * adding its number.
     */
    public static final int accessibility_custom_action_0 = 0x7f100005;

    public static final int accessibility_custom_action_1 = 0x7f100006;

    public static final int accessibility_custom_action_10 = 0x7f100007;

    public static final int accessibility_custom_action_11 = 0x7f100008;

    public static final int accessibility_custom_action_12 = 0x7f100009;

    public static final int accessibility_custom_action_13 = 0x7f10000a;

    public static final int accessibility_custom_action_14 = 0x7f10000b;

    public static final int accessibility_custom_action_15 = 0x7f10000c;

    public static final int accessibility_custom_action_16 = 0x7f10000d;

    public static final int accessibility_custom_action_17 = 0x7f10000e;

    public static final int accessibility_custom_action_18 = 0x7f10000f;

    public static final int accessibility_custom_action_19 = 0x7f100010;

    public static final int accessibility_custom_action_2 = 0x7f100011;

    public static final int accessibility_custom_action_20 = 0x7f100012;

    public static final int accessibility_custom_action_21 = 0x7f100013;

    public static final int accessibility_custom_action_22 = 0x7f100014;

    public static final int accessibility_custom_action_23 = 0x7f100015;

    public static final int accessibility_custom_action_24 = 0x7f100016;

    public static final int accessibility_custom_action_25 = 0x7f100017;

    public static final int accessibility_custom_action_26 = 0x7f100018;

    public static final int accessibility_custom_action_27 = 0x7f100019;

    public static final int accessibility_custom_action_28 = 0x7f10001a;

    public static final int accessibility_custom_action_29 = 0x7f10001b;

    /**
     * The single-digit actions above 2 sit after their two-digit siblings: action_3 is 0x7f10001c,
     * following action_29 at 0x7f10001b and preceding action_30 at 0x7f10001d.
     */
    public static final int accessibility_custom_action_3 = 0x7f10001c;

    public static final int accessibility_custom_action_30 = 0x7f10001d;

    public static final int accessibility_custom_action_31 = 0x7f10001e;

    /**
     * Actions 4 through 9 close the run with 0x7f10001f to 0x7f100024, so the 32 custom actions, 0
     * to 31, fill 0x7f100005 to 0x7f100024 with no gaps.
     */
    public static final int accessibility_custom_action_4 = 0x7f10001f;

    public static final int accessibility_custom_action_5 = 0x7f100020;

    public static final int accessibility_custom_action_6 = 0x7f100021;

    public static final int accessibility_custom_action_7 = 0x7f100022;

    public static final int accessibility_custom_action_8 = 0x7f100023;

    public static final int accessibility_custom_action_9 = 0x7f100024;

    /**
     * action0 belongs to a run of consecutive ids, 0x7f1002ac (action_container) to 0x7f1002be
     * (end_padder), shared with the notification view ids spread through this class by name.
     */
    public static final int action0 = 0x7f1002af;

    public static final int action_container = 0x7f1002ac;

    public static final int action_divider = 0x7f1002b3;

    public static final int action_image = 0x7f1002ad;

    public static final int action_text = 0x7f1002ae;

    public static final int actions = 0x7f1002bc;

    public static final int adjust_height = 0x7f1000bd;

    public static final int adjust_width = 0x7f1000be;

    public static final int all = 0x7f1000a3;

    public static final int async = 0x7f1000b7;

    public static final int auto = 0x7f10009f;

    public static final int blocking = 0x7f1000b8;

    public static final int bottom = 0x7f10009b;

    public static final int cancel_action = 0x7f1002b0;

    public static final int center = 0x7f10009c;

    public static final int center_horizontal = 0x7f1000a8;

    public static final int center_vertical = 0x7f1000a9;

    public static final int chronometer = 0x7f1002b8;

    public static final int clip_horizontal = 0x7f1000b0;

    public static final int clip_vertical = 0x7f1000b1;

    public static final int dark = 0x7f1000d4;

    public static final int dialog_button = 0x7f100194;

    public static final int end = 0x7f100098;

    public static final int end_padder = 0x7f1002be;

    public static final int fill = 0x7f1000b2;

    public static final int fill_horizontal = 0x7f1000b3;

    public static final int fill_vertical = 0x7f1000aa;

    public static final int forever = 0x7f1000b9;

    /**
     * hybrid, satellite and terrain hold consecutive ids 0x7f1000bf to 0x7f1000c1.
     */
    public static final int hybrid = 0x7f1000bf;

    public static final int icon = 0x7f1000f5;

    public static final int icon_group = 0x7f1002bd;

    public static final int icon_only = 0x7f1000dc;

    public static final int info = 0x7f1002b9;

    public static final int italic = 0x7f1000ba;

    public static final int left = 0x7f1000ab;

    public static final int light = 0x7f1000d6;

    public static final int line1 = 0x7f100037;

    public static final int line3 = 0x7f100038;

    public static final int media_actions = 0x7f1002b2;

    public static final int none = 0x7f10006b;

    public static final int normal = 0x7f100067;

    public static final int notification_background = 0x7f1002bb;

    public static final int notification_main_column = 0x7f1002b5;

    public static final int notification_main_column_container = 0x7f1002b4;

    public static final int right = 0x7f1000ac;

    public static final int right_icon = 0x7f1002ba;

    public static final int right_side = 0x7f1002b6;

    public static final int satellite = 0x7f1000c0;

    public static final int standard = 0x7f1000d7;

    public static final int start = 0x7f100099;

    public static final int status_bar_latest_event_content = 0x7f1002b1;

    /**
     * The tag_ ids, 0x7f10004f to 0x7f100056, are consecutive in name order; tag_transition_group
     * is 0x7f100054.
     */
    public static final int tag_accessibility_actions = 0x7f10004f;

    public static final int tag_accessibility_clickable_spans = 0x7f100050;

    public static final int tag_accessibility_heading = 0x7f100051;

    public static final int tag_accessibility_pane_title = 0x7f100052;

    public static final int tag_screen_reader_focusable = 0x7f100053;

    public static final int tag_transition_group = 0x7f100054;

    public static final int tag_unhandled_key_event_manager = 0x7f100055;

    public static final int tag_unhandled_key_listeners = 0x7f100056;

    public static final int terrain = 0x7f1000c1;

    public static final int text = 0x7f100057;

    public static final int text2 = 0x7f100058;

    public static final int time = 0x7f1002b7;

    public static final int title = 0x7f10005d;

    public static final int top = 0x7f1000ad;

    public static final int wide = 0x7f1000dd;

}
