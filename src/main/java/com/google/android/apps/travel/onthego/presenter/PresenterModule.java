/*
 * Declares no providers. It lists the eight presenter classes that may be member-injected, and
 * complete = false lets their bindings come from other modules in the graph.
 */
package com.google.android.apps.travel.onthego.presenter;

@dagger.Module(complete = false, injects = {EntitySnippetPresenter.class, GmailPermaLinkPresenter.class, ItineraryPresenter.class, ItineraryDayPresenter.class, PhotoAttributionPresenter.class, RestaurantOverviewPresenter.class, ReviewPresenter.class, TripEmailsPresenter.class})
public class PresenterModule {
	
}
