/*
 * Adapts DataHelperModule for Dagger's object graph. It lists the data helper types whose members
 * can be injected, declares no static injections or includes, and creates the module instance on
 * request.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} for {@link DataHelperModule}.
 */
public final class DataHelperModule$$ModuleAdapter extends ModuleAdapter<DataHelperModule> {
    /**
     * Each key is "members/" followed by a fully qualified class name, mirroring the module's
     * injects list.
     */
    private static final String[] INJECTS = {
        "members/com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper",
        "members/com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper",
        "members/com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper",
        "members/com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper"
    };
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
    };

    public DataHelperModule$$ModuleAdapter() {
        // complete is false here, matching the module's annotation.
        super(DataHelperModule.class, INJECTS, STATIC_INJECTIONS,
                false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
    }

    @Override
    public DataHelperModule newModule() {
        return new DataHelperModule();
    }
}
