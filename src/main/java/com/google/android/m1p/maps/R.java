package com.google.android.m1p.maps;

public final class R {
}
