package com.google.android.apps.travel.onthego.libs.logging;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.gms.clearcut.ClearcutLogger;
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

  /** Logs the event, under accountName when one is given. */
  public void send(LogEvent.OnTheGoLogEvent event, String accountName) {
    ClearcutLogger.LogEventBuilder builder = logger.newEvent(MessageNano.toByteArray(event));
    if (accountName != null) {
      builder.setUploadAccountName(accountName);
    }
    builder.log();
  }
}
