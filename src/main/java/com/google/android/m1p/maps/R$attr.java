/*
 * Public int fields hold attribute resource ids, each with a constant initializer, so every value
 * is a compile-time constant that the compiler copies into any class reading it; changing a value
 * here means recompiling those readers. Every value begins 0x7f01, and the fields are listed by
 * name, not by value.
 */
package com.google.android.m1p.maps;

public final class R$attr {

    public static final int alpha = 0x7f0101bb;

    public static final int buttonSize = 0x7f010274;

    public static final int circleCrop = 0x7f0101f2;

    public static final int colorScheme = 0x7f010275;

    public static final int coordinatorLayoutStyle = 0x7f01001a;

    public static final int font = 0x7f0101e9;

    public static final int fontProviderAuthority = 0x7f0101e2;

    public static final int fontProviderCerts = 0x7f0101e5;

    public static final int fontProviderFetchStrategy = 0x7f0101e6;

    public static final int fontProviderFetchTimeout = 0x7f0101e7;

    public static final int fontProviderPackage = 0x7f0101e3;

    public static final int fontProviderQuery = 0x7f0101e4;

    public static final int fontStyle = 0x7f0101e8;

    /**
     * fontVariationSettings holds 0x7f0100d9, far below the other font attributes, which sit
     * between 0x7f0101e2 and 0x7f0101eb.
     */
    public static final int fontVariationSettings = 0x7f0100d9;

    public static final int fontWeight = 0x7f0101ea;

    public static final int imageAspectRatio = 0x7f0101f1;

    public static final int imageAspectRatioAdjust = 0x7f0101f0;

    public static final int keylines = 0x7f0101bf;

    public static final int layout_anchor = 0x7f0101c2;

    public static final int layout_anchorGravity = 0x7f0101c4;

    public static final int layout_behavior = 0x7f0101c1;

    public static final int layout_dodgeInsetEdges = 0x7f0101c6;

    public static final int layout_insetEdge = 0x7f0101c5;

    public static final int layout_keyline = 0x7f0101c3;

    public static final int m1p_ambientEnabled = 0x7f010204;

    /**
     * The camera attributes and m1p_mapType run from 0x7f0101f3 to 0x7f0101f8, but m1p_mapType,
     * listed further down, holds the lowest of these ids, so field order says nothing about
     * numeric order.
     */
    public static final int m1p_cameraBearing = 0x7f0101f4;

    public static final int m1p_cameraMaxZoomPreference = 0x7f010206;

    /**
     * The minimum-zoom id, 0x7f010205, is one below the maximum-zoom id listed just above it.
     */
    public static final int m1p_cameraMinZoomPreference = 0x7f010205;

    public static final int m1p_cameraTargetLat = 0x7f0101f5;

    public static final int m1p_cameraTargetLng = 0x7f0101f6;

    public static final int m1p_cameraTilt = 0x7f0101f7;

    public static final int m1p_cameraZoom = 0x7f0101f8;

    /**
     * The four bounds ids are consecutive with the south-west pair first: south-west latitude
     * 0x7f010207, south-west longitude 0x7f010208, north-east latitude 0x7f010209, north-east
     * longitude 0x7f01020a.
     */
    public static final int m1p_latLngBoundsNorthEastLatitude = 0x7f010209;

    public static final int m1p_latLngBoundsNorthEastLongitude = 0x7f01020a;

    public static final int m1p_latLngBoundsSouthWestLatitude = 0x7f010207;

    public static final int m1p_latLngBoundsSouthWestLongitude = 0x7f010208;

    public static final int m1p_liteMode = 0x7f0101f9;

    public static final int m1p_mapType = 0x7f0101f3;

    public static final int m1p_uiCompass = 0x7f0101fa;

    public static final int m1p_uiMapToolbar = 0x7f010203;

    public static final int m1p_uiRotateGestures = 0x7f0101fb;

    public static final int m1p_uiScrollGestures = 0x7f0101fc;

    public static final int m1p_uiScrollGesturesDuringRotateOrZoom = 0x7f0101fd;

    public static final int m1p_uiTiltGestures = 0x7f0101fe;

    public static final int m1p_uiZoomControls = 0x7f0101ff;

    public static final int m1p_uiZoomGestures = 0x7f010200;

    public static final int m1p_useViewLifecycle = 0x7f010201;

    public static final int m1p_zOrderOnTop = 0x7f010202;

    public static final int scopeUris = 0x7f010276;

    public static final int statusBarBackground = 0x7f0101c0;

    public static final int ttcIndex = 0x7f0101eb;

}
