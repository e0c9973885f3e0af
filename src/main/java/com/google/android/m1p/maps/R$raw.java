package com.google.android.m1p.maps;

public final class R$raw {

    /**
     * Raw resource ID, type byte 0x0a, entry 2; set below.
     */
    public static final int maps_dav_k2;

    // Assigned at class initialization, so this is not a compile-time constant.
    static {
        maps_dav_k2 = 0x7f0a0002;
    }

}
