package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CompactTrip;

/**
 * Wrapper to represent the data of a generic reservation. Can be used to apply actions that can be
 * applied to any elements generically (e.g: email url).
 */
public abstract class Element {

  /**
   * Email reference for this element if provided. For example, Hotel, Event reservations have
   * email-references.
   */
  public EmailReference[] emailReferences;

  /**
   * Returns whether the reservation has location data.
   */
  public abstract boolean hasLocation();

  /**
   * Returns {@link Location} object with location information.
   * @return the (wrapped) location object
   */
  public abstract Location getLocation();

  /**
   * Sets email reference(s) from a list of proto, keeping all of them.
   */
  protected final void setEmailReferences(CompactTrip.EmailReference[] references) {
    // References must be non-null; an empty array gives an empty array, and each proto gets one
    // wrapper in the same order.
    emailReferences = new EmailReference[references.length];
    for (int i = 0; i < references.length; i++) {
      emailReferences[i] = EmailReference.from(references[i]);
    }
  }
}
