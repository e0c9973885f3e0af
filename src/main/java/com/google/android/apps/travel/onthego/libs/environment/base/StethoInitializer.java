package com.google.android.apps.travel.onthego.libs.environment.base;

/**
 * A marker interface for stetho initialization.  Implementations of this
 * interface are provided via Dagger.
 */
public interface StethoInitializer {
}
