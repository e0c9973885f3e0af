/*
 * Gathers the emails tied to a trip and hands them to a TripEmailsViewer. TripMetadataCallback
 * receives trip metadata and builds an ItineraryDataHelper from the trip. It collects email
 * references from every itinerary event, then from the trip's non-element references, keeping each
 * id once. It stores the result in emails and calls present(), which hides or shows the list. The
 * constructor injects fields only when the context is a DaggerActivity; tripTaskProvider and
 * fetchTripCallback are public for the caller to wire up the fetch.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.libs.datahelper.ItineraryDataHelper;
import com.google.android.apps.travel.onthego.libs.model.EmailReference;
import com.google.android.apps.travel.onthego.libs.model.ItineraryEvent;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.tasks.FetchTripTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TripEmailsPresenter {
    /**
     * The last list collected: event emails first, in itineraryEventMap order, then trip-level
     * emails not already seen.
     */
    public List<EmailReference> emails;
    public CancelableCallback<TripMetadata> fetchTripCallback;
    @Inject
    public Provider<FetchTripTask> tripTaskProvider;
    public TripEmailsViewer view;

    public final class TripMetadataCallback implements Callback {
        public final void onResponse(Object response) {
            TripMetadata tripMetadata = (TripMetadata) response;
            // Missing metadata or a missing trip hides the emails instead of showing an empty
            // list.
            if (tripMetadata == null || tripMetadata.trip == null) {
                TripEmailsPresenter.this.view.hideEmails();
                return;
            }
            TripEmailsPresenter tripEmailsPresenter = TripEmailsPresenter.this;
            TripEmailsPresenter tripEmailsPresenter2 = TripEmailsPresenter.this;
            CompactTrip.Trip trip = tripMetadata.trip;
            ItineraryDataHelper itineraryDataHelper = new ItineraryDataHelper(trip);
            // Collect each email once, first from the itinerary events, then from the trip itself.
            HashSet hashSet = new HashSet();
            List arrayList = new ArrayList();
            for (ItineraryEvent event : itineraryDataHelper.itineraryEventMap.values()) {
                for (EmailReference emailReference : event.getElement().emailReferences) {
                    // Deduplicates by emailIdentifier, keeping the first occurrence. An email
                    // referenced by both a flight and a hotel appears once, at the first position
                    // it was met.
                    if (!hashSet.contains(emailReference.emailIdentifier)) {
                        hashSet.add(emailReference.emailIdentifier);
                        arrayList.add(emailReference);
                    }
                }
            }
            for (CompactTrip.EmailReference tripEmailReference : itineraryDataHelper.trip.nonElementEmailReferences) {
                // Trip-level references are checked against the same set by emailId, so an email
                // already found on an event is not added again.
                if (!hashSet.contains(tripEmailReference.emailId)) {
                    hashSet.add(tripEmailReference.emailId);
                    arrayList.add(EmailReference.from(tripEmailReference));
                }
            }
            tripEmailsPresenter.emails = arrayList;
            // present() receives the stored list, so emails and the shown list are the same
            // object.
            TripEmailsPresenter.this.present(TripEmailsPresenter.this.emails);
        }

        public final void onError(Exception e) {
            // On failure the viewer shows the error first and is then asked to finish.
            TripEmailsPresenter.this.view.showError();
            TripEmailsPresenter.this.view.finish();
        }
    }

    public TripEmailsPresenter(Context context, TripEmailsViewer tripEmailsViewer) {
        // Injection happens only for a DaggerActivity context; any other context leaves
        // tripTaskProvider unset.
        if (context instanceof DaggerActivity) {
            ((DaggerActivity) context).inject(this);
        }
        this.view = tripEmailsViewer;
    }

    public final void present(List<EmailReference> list) {
        // The list must be non-null. An empty list hides the emails; any other list is passed to
        // the viewer as is.
        if (list.isEmpty()) {
            this.view.hideEmails();
        } else {
            this.view.showEmails(list);
        }
    }
}
