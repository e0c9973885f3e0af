package com.google.android.apps.travel.onthego.libs.logging;

import android.content.Context;
import android.view.View;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.libraries.logging.ClientVe;
import com.google.common.logging.nano.ClientVisualElements.ClientVisualElementsProto;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.nano.OnTheGoExtensions;

import javax.inject.Inject;
import javax.inject.Singleton;

import travel.onthego.nano.LogEvent;

/**
 * Logs the app's client events to clearcut, each as an {@link LogEvent.OnTheGoLogEvent}.
 */
@Singleton
public class EventLogging {
  private final ClearcutLogger logger;
  /** The trip and destination on screen, as the trip home screen last set them. */
  public String tripName;
  public Destination destination;

  @Inject
  public EventLogging(@ApplicationContext Context context) {
    logger = new ClearcutLogger(context, "ON_THE_GO", null);
  }

  /** Logs an action on a trip; the trip's name goes in as the destination name. */
  public void logClientEvent(String tripId, String tripName, int action) {
    LogEvent.OnTheGoLogEvent event = new LogEvent.OnTheGoLogEvent();
    event.clientEvent = new OnTheGoExtensions.ClientEvent();
    event.clientEvent.tripId = tripId;
    event.clientEvent.action = action;
    event.tripDestinationName = tripName == null ? "" : tripName;
    logger.newEvent(MessageNano.toByteArray(event)).log();
  }

  /** Builds the event logClientEvent logs, for callers that fill in more of it before send. */
  public static LogEvent.OnTheGoLogEvent createEnvelope(String tripId, String tripName,
      int action) {
    LogEvent.OnTheGoLogEvent event = new LogEvent.OnTheGoLogEvent();
    event.clientEvent = new OnTheGoExtensions.ClientEvent();
    event.clientEvent.tripId = tripId;
    event.clientEvent.action = action;
    event.tripDestinationName = tripName == null ? "" : tripName;
    return event;
  }

  /** Builds an event on a trip, about the place (mid and name) when one is given. */
  public LogEvent.OnTheGoLogEvent makeLogEvent(String tripId, String mid, String placeName,
      int action) {
    LogEvent.OnTheGoLogEvent event = new LogEvent.OnTheGoLogEvent();
    event.clientEvent = new OnTheGoExtensions.ClientEvent();
    event.clientEvent.tripId = tripId;
    event.clientEvent.freebaseMid = mid;
    event.clientEvent.action = action;
    event.placeName = placeName == null ? "" : placeName;
    return event;
  }

  /** Builds an event on a destination of a trip; the trip's name goes in as the destination name. */
  public LogEvent.OnTheGoLogEvent makeLogEvent(Destination destination, String tripId,
      String tripName, int action) {
    LogEvent.OnTheGoLogEvent event = makeLogEvent(tripId, destination.mid, destination.name, action);
    event.tripDestinationName = tripName == null ? "" : tripName;
    return event;
  }

  /** Logs the event with the visual elements it was seen on (none when ve is null). */
  public void logEvent(LogEvent.OnTheGoLogEvent event, ClientVisualElementsProto ve) {
    ClearcutLogger.LogEventBuilder builder = logger.newEvent(MessageNano.toByteArray(event));
    if (ve != null) {
      builder.setClientVisualElements(MessageNano.toByteArray(ve));
    }
    builder.log();
  }

  /** Logs a click on a view that shows a place (mid and name) of a trip. */
  public void logClickEventWithPlace(View view, String tripId, String mid, String placeName,
      int action) {
    logEvent(makeLogEvent(tripId, mid, placeName, action), ClientVe.getClientVeProtoForClick(view));
  }

  /** Logs the event, under accountName when one is given. */
  public void send(LogEvent.OnTheGoLogEvent event, String accountName) {
    ClearcutLogger.LogEventBuilder builder = logger.newEvent(MessageNano.toByteArray(event));
    if (accountName != null) {
      builder.setUploadAccountName(accountName);
    }
    builder.log();
  }
}
