package com.google.android.apps.travel.onthego.libs.base;

/**
 * A module to hold the basic wiring and injects needed for tools and core classes that doesn't
 * require more than the application context as an input.
 */
@dagger.Module(
    complete = false,
    injects = {
        SystemSettings.class
    }
)
public class BaseModule {}
