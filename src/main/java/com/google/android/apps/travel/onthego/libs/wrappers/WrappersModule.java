/*
 * Dagger module for the wrappers; complete = false allows dependencies such as the application
 * Context to stay unresolved here.
 */
package com.google.android.apps.travel.onthego.libs.wrappers;

import dagger.Module;

@Module(injects = {GoogleAuthUtilWrapper.class, PlaceAutocompleteWrapper.class,
                   PlacePickerWrapper.class},
        complete = false)
public class WrappersModule {}
