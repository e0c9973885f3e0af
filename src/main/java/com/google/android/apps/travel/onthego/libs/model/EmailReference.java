package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CompactTrip;

/**
 * Wrapper class for an individual email-reference provides access to its properties.
 */
public final class EmailReference {

  /**
   * The email ID.
   */
  public String emailIdentifier;

  /**
   * Sender email address of the email that wasn't thread-sync.
   */
  public String senderEmailAddress;

  /**
   * Server-proposed URL linking to this reservation.
   */
  public String emailUrl;

  /**
   * Sender display name. This is used only for non-thread-sync emails.
   */
  public String senderDisplayName;

  /**
   * Parameter order (url before sender address) differs from the field order; from() passes them
   * in this order.
   */
  private EmailReference(String emailIdentifier, String emailUrl, String senderEmailAddress,
      String senderDisplayName) {
    this.emailIdentifier = emailIdentifier;
    this.emailUrl = emailUrl;
    this.senderEmailAddress = senderEmailAddress;
    this.senderDisplayName = senderDisplayName;
  }

  public static EmailReference from(CompactTrip.EmailReference proto) {
    // The proto must be non-null; its fields are copied as is, nulls included.
    return new EmailReference(proto.emailId, proto.emailUrl, proto.senderEmailAddress,
        proto.senderDisplayName);
  }

}
