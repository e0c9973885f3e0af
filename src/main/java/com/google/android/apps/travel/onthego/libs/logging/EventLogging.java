package com.google.android.apps.travel.onthego.libs.logging;

import android.content.Context;
import android.view.View;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.Mood;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.libraries.logging.ClientVe;
import com.google.common.logging.nano.ClientVisualElements.ClientVisualElementsProto;
import com.google.common.logging.nano.OnTheGoDataProto.OnTheGoData;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.nano.OnTheGoExtensions;

import java.util.List;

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
    event.clientEvent.freebaseMid = mid == null ? "" : mid;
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

  /** Logs an impression of the view's VE tree on a trip; its root carries the mood. */
  public void logImpressionEventWithMood(View view, String tripId, String moodId) {
    logImpression(view, tripId, 0, moodId, null);
  }

  /**
   * Logs an impression of the view's VE tree on a trip; the element at groupId carries the first
   * mood of moods and the mids shown (when given).
   */
  public void logImpressionEventWithMetadata(View view, String tripId, int groupId,
      List<Mood> moods, List<String> mids) {
    logImpression(view, tripId, groupId, moods.isEmpty() ? null : moods.get(0).moodId, mids);
  }

  private void logImpression(View view, String tripId, int index, String moodId,
      List<String> mids) {
    ClientVisualElementsProto ve = ClientVe.getClientVeProtoForImpression(view);
    if (ve != null && index < ve.visualElements.length) {
      attach(ve, index, moodId, mids);
    }
    logEvent(makeLogEvent(tripId, "", null, 0), ve);
  }

  /** Puts the mood and the mids of the places seen in a landmark list on the root element of ve. */
  public static ClientVisualElementsProto augmentLandmarkList(ClientVisualElementsProto ve,
      String moodId, List<String> mids) {
    attach(ve, 0, moodId, mids);
    return ve;
  }

  private static void attach(ClientVisualElementsProto ve, int index, String moodId,
      List<String> mids) {
    OnTheGoData data = new OnTheGoData();
    if (moodId != null) {
      data.setMoodId(moodId);
    }
    if (mids != null) {
      data.freebaseMids = mids.toArray(new String[mids.size()]);
    }
    ve.visualElements[index].setExtension(OnTheGoData.onTheGoData, data);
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
