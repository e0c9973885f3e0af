package com.google.android.m1p.maps;

public final class R {

    public static final class string {
        public static final int maps_YOUR_LOCATION =
            com.google.android.apps.travel.onthego.R.string.maps_YOUR_LOCATION;
    }
}
