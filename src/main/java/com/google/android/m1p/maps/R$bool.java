/*
 * Holds one boolean resource's int id, not the boolean value itself.
 */
package com.google.android.m1p.maps;

public final class R$bool {

    public static final int maps_is_tablet = 0x7f0c0007;

}
