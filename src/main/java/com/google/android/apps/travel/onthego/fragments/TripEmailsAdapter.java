/*
 * Shows a trip's email references in a RecyclerView, one ReservationEmailView action row per
 * reference. The two label strings are read from resources once, in the constructor. Each bind
 * picks a label for the reference and wraps it, together with a mail link built from the email
 * identifier, in an ItinerarySection.Action. The caller fills emailReferences directly, and the
 * item count follows that list.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.EmailReference;
import com.google.android.apps.travel.onthego.views.ItineraryViewHolders;
import com.google.android.apps.travel.onthego.views.ReservationEmailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to build the email references view element.
 */
public final class TripEmailsAdapter extends RecyclerView.Adapter {
  /**
   * Package-visible and filled by the caller; the adapter itself never changes it.
   */
  List<EmailReference> emailReferences = new ArrayList<>();

  private final String defaultLinkText;
  private final String emailFromLabelText;

  public TripEmailsAdapter(Context context) {
    defaultLinkText = context.getResources().getString(
        R.string.itinerary_email_for_this_reservation);
    emailFromLabelText = context.getResources().getString(R.string.itinerary_view_email_from);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View is set globally for all EmailAction elements. All EmailAction elements will have the
    // same look.
    return new ItineraryViewHolders.ActionViewHolder(new ReservationEmailView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItineraryViewHolders.ActionViewHolder actionViewHolder =
        (ItineraryViewHolders.ActionViewHolder) holder;
    EmailReference reference = emailReferences.get(position);

    // The label prefers the sender display name, then the sender address, then the default text.
    // For example, an empty display name and a non-empty address gives the "from" label formatted
    // with the address. Both sender fields must be non-null because isEmpty is called on them.
    String text = defaultLinkText;
    if (!reference.senderDisplayName.isEmpty()) {
      text = String.format(emailFromLabelText, reference.senderDisplayName);
    } else if (!reference.senderEmailAddress.isEmpty()) {
      text = String.format(emailFromLabelText, reference.senderEmailAddress);
    }

    // The link places the email identifier into the mail URL template, and the action is then
    // bound to the reused row view.
    ItinerarySection.Action action = new ItinerarySection.Action(text,
        String.format("https://mail.google.com/mail/u/0/?extsrc=sync&client=h&plid=%s",
            reference.emailIdentifier),
        4);
    actionViewHolder.bind(action);
  }

  @Override
  public int getItemCount() {
    return emailReferences.size();
  }
}
