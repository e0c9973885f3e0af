/*
 * Builds the rows of an itinerary detail view by appending ItinerarySection items to a list the
 * caller supplies, so the order of the add calls is the order on screen. addRelatedEmails adds one
 * action for each linked email. prepareForHotel lays out a hotel booking as a header, dates, stay
 * length, confirmation codes, a map action and an optional phone action. Both methods use the
 * Resources and MapUtils captured at construction.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.Element;
import com.google.android.apps.travel.onthego.libs.model.EmailReference;
import com.google.android.apps.travel.onthego.libs.model.HotelReservation;
import com.google.android.apps.travel.onthego.libs.model.Section;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;

import java.util.List;
import java.util.Locale;

/**
 * Helper methods for constructing {@link com.google.android.apps.travel.onthego.fragments.ItinerarySection}s.
 */
public final class ItinerarySectionHelper {

  final Context context;
  final Locale locale;
  final MapUtils mapUtils;
  final Resources resources;

  public ItinerarySectionHelper(Context context, MapUtils mapUtils) {
    this.context = context;
    this.mapUtils = mapUtils;
    this.locale = context.getResources().getConfiguration().locale;
    this.resources = context.getResources();
  }

  /**
   * Adds one email Action per reference, in the element's order, and nothing when there are no
   * references. The label uses the sender's display name first and then the sender's address. When
   * both are empty it keeps the generic label.
   */
  final void addRelatedEmails(List<Section> sections, Element element) {
    for (EmailReference emailReference : element.emailReferences) {
      String sender = resources.getString(R.string.itinerary_email_for_this_reservation);
      if (!emailReference.senderDisplayName.isEmpty()) {
        sender = resources.getString(R.string.itinerary_view_email_from,
            emailReference.senderDisplayName);
      } else if (!emailReference.senderEmailAddress.isEmpty()) {
        sender = resources.getString(R.string.itinerary_view_email_from,
            emailReference.senderEmailAddress);
      }
      // The email identifier is substituted into a mail web URL that the action opens.
      String uri = String.format(
          "https://mail.google.com/mail/u/0/?extsrc=sync&client=h&plid=%s",
          emailReference.emailIdentifier);
      // 4 is the e-mail action type.
      sections.add(new ItinerarySection.Action(sender, uri, 4));
    }
  }

  /**
   * Requires element to be a HotelReservation; any other Element fails the cast before anything is
   * added to sections.
   */
  final void prepareForHotel(List<Section> sections, Element element) {
    HotelReservation hotelReservation = (HotelReservation) element;
    sections.add(new ItinerarySection.PlaceHeader(
        hotelReservation.getHotelName(), element.getLocation()));
    sections.add(new ItinerarySection.Divider());
    sections.add(new ItinerarySection.Columns()
        .put(resources.getString(R.string.hotel_check_in),
            DateTimeFormatUtils.formatDateAsUTC(context,
                hotelReservation.getCheckinCivilTime().civilMillis, true))
        .put(resources.getString(R.string.hotel_check_out),
            DateTimeFormatUtils.formatDateAsUTC(context,
                hotelReservation.getCheckoutCivilTime().civilMillis, true)));
    // The night count is passed twice: once to choose the plural form and once as the format
    // argument, so 1 night and 3 nights use different strings.
    sections.add(new ItinerarySection.Columns().put(
        resources.getString(R.string.itinerary_duration),
        resources.getQuantityString(R.plurals.hotel_duration_n_nights,
            hotelReservation.getDuration(), hotelReservation.getDuration())));
    // firstNonNull swaps a null confirmation code array for an empty one, which gives zero rows;
    // otherwise each code gets its own row.
    for (String confirmationNum : ObjectUtils.firstNonNull(
        hotelReservation.reservation.confirmationCode, new String[0])) {
      sections.add(new ItinerarySection.Columns().put(resources.getString(
          R.string.itinerary_confirmation_number), confirmationNum));
    }
    sections.add(new ItinerarySection.Divider());
    // 6 is the map action type, 5 the phone action type.
    sections.add(new ItinerarySection.Action(
        TextUtils.join(", ", hotelReservation.getAddressLines()),
        mapUtils.getMapIntentUri(hotelReservation.location).toString(),
        6));
    // The phone action is added only when the whole string matches the platform phone pattern;
    // otherwise the section list ends with the map action.
    if (isPhoneNumber(hotelReservation.getPhoneNumber())) {
      sections.add(new ItinerarySection.Action(hotelReservation.getPhoneNumber(),
          String.format("tel:%s", hotelReservation.getPhoneNumber()),
          5));
    }
  }
  /**
   * @return true if the specified string is a phone number.
   */
  static boolean isPhoneNumber(String phoneNumberString) {
    return Patterns.PHONE.matcher(phoneNumberString).matches();
  }
}
