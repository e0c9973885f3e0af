package com.google.android.apps.travel.onthego.libs.provider;

import dagger.Module;

/**
 * A {@link Module} for all components needed to provide data to the UI.
 */
@Module(complete = false, injects = {
    LandmarksByCategoryProvider.class,
    MoodsProvider.class,
    SavedPlacesProvider.class,
    ThingsToDoProvider.class,
    TntProvider.class
})
public class ProviderModule {
}
