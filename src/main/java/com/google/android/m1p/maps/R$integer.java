/*
 * Public int ids for integer resources; google_play_services_version and the other constants are
 * inlined into callers, while the two maps_ percent ids come from the static block. Each is an id,
 * not the number.
 */
package com.google.android.m1p.maps;

public final class R$integer {

    public static final int cancel_button_image_alpha = 0x7f110004;

    public static final int google_play_services_version = 0x7f11000c;

    public static final int maps_vm_mylocation_chevron_opaque_percent;

    public static final int maps_vm_mylocation_dot_opaque_percent;

    public static final int status_bar_notification_info_maxnum = 0x7f11001e;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        maps_vm_mylocation_chevron_opaque_percent = 0x7f110014;
        maps_vm_mylocation_dot_opaque_percent = 0x7f110015;
    }

}
