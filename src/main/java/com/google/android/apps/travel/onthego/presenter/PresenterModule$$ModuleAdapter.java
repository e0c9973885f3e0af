/*
 * Describes PresenterModule to Dagger at runtime. It lists the member-injection keys the module
 * covers, declares no included modules and no static injections, and builds new module instances.
 * Each key is "members/" plus a presenter's full class name, mirroring the injects list on
 * PresenterModule's annotation, so the two must change together.
 */
package com.google.android.apps.travel.onthego.presenter;

import dagger.internal.ModuleAdapter;

public final class PresenterModule$$ModuleAdapter extends ModuleAdapter<PresenterModule> {
    private static final String[] INJECTS = {"members/com.google.android.apps.travel.onthego.presenter.EntitySnippetPresenter", "members/com.google.android.apps.travel.onthego.presenter.GmailPermaLinkPresenter", "members/com.google.android.apps.travel.onthego.presenter.ItineraryPresenter", "members/com.google.android.apps.travel.onthego.presenter.ItineraryDayPresenter", "members/com.google.android.apps.travel.onthego.presenter.PhotoAttributionPresenter", "members/com.google.android.apps.travel.onthego.presenter.RestaurantOverviewPresenter", "members/com.google.android.apps.travel.onthego.presenter.ReviewPresenter", "members/com.google.android.apps.travel.onthego.presenter.TripEmailsPresenter"};
    private static final Class<?>[] INCLUDES = new Class[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];

    public PresenterModule$$ModuleAdapter() {
        // Passes the module class, its key and class arrays, and three boolean flags to the
        // ModuleAdapter base constructor.
        super(PresenterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    public final PresenterModule newModule() {
        return new PresenterModule();
    }
}
