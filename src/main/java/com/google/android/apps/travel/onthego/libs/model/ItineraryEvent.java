package com.google.android.apps.travel.onthego.libs.model;

import com.google.protobuf.nano.MessageNano;

/**
 * Class that represents an ItineraryEvent entity. It contains the encapsulating trip id,
 * the type of the element and its corresponding payload.
 */
public final class ItineraryEvent {
  public final String tripId;
  public final int type;
  public final MessageNano messageNano;
  public final int generatedId;

  public ItineraryEvent(String tripId, int type, MessageNano messageNano) {
    this.tripId = tripId;
    this.type = type;
    this.messageNano = messageNano;
    // The id hashes the message's string form, so messages with equal text get equal ids; the
    // message must be non-null.
    this.generatedId = messageNano.toString().hashCode();
  }

  public Element getElement() {
    // type must match the message class or fromProto fails on the cast; type 3 and unknown types
    // give null.
    switch(type) {
      case 1:
        return CarRentalReservation.fromProto(messageNano);
      case 2:
        return FlightLegReservation.fromProto(messageNano);
      case 4:
        return HotelReservation.fromProto(messageNano);
      case 5:
        return RestaurantReservation.fromProto(messageNano);
      default:
        return null;
    }
  }
}
