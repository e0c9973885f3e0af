package com.google.android.m1p.maps;

/**
 * Array resource IDs; both are assigned in the static block below.
 */
public final class R$array {

    public static final int maps_compass_directions;

    public static final int maps_full_compass_directions;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        maps_compass_directions = 0x7f0b0006;
        maps_full_compass_directions = 0x7f0b0007;
    }

}
