/*
 * Uploads landmark and missing-landmark feedback to the feedback RPC on the IntentService worker
 * thread, and keeps failed requests on disk so they can be retried. Callers build intents with the
 * static factories, and onHandleIntent holds a partial wake lock while it dispatches on the
 * action. Both feedback actions first build a metadata header from the user, trip and destination
 * extras, which also logs an event. They attach that header to each feedback and send one
 * FeedbackRequest; a null reply saves the serialized request to a file. The resend action reads
 * each saved file back, sends it again and deletes it once the send succeeds.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.google.android.apps.travel.onthego.libs.feedback.ParcelableLandmarkFeedback;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableMissingLandmarkFeedback;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.utils.BuildProperties;
import com.google.android.apps.travel.onthego.libs.utils.StreamUtils;
import com.google.android.apps.travel.onthego.libs.utils.SystemClock;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.FeedbackProto;
import com.google.travel.onthego.service.nano.OnTheGoService.FeedbackRequest;

import travel.onthego.nano.LogEvent;
import unnamed.AppComponent;
import unnamed.ContentId;
import unnamed.CounterLogger;
import unnamed.Logger;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.StopId;
import unnamed.TripDatabase;
import unnamed.UploadComponent;

/**
 * Service for uploading feedback for Annotations and Missing Landmarks.
 */
public class UploadService extends IntentService {
  /**
   * These action strings select the branch in onHandleIntent, and the EXTRA_ keys must match
   * between the factory methods and the code that reads them.
   */
  private static final String ACTION_UPLOAD_LANDMARK_FEEDBACK =
      "action.UPLOAD_LANDMARK_FEEDBACK";
  private static final String ACTION_UPLOAD_MISSING_LANDMARK_FEEDBACK =
      "action.UPLOAD_MISSING_LANDMARK_FEEDBACK";
  private static final String ACTION_UPLOAD_SAVED_FEEDBACKS =
      "action.UPLOAD_SAVED_FEEDBACKS";
  private static final String EXTRA_DESTINATION_ID = "destination_id";
  private static final String EXTRA_TRIP_ID = "trip_id";
  private static final String EXTRA_USER_ID = "user_id";
  private static final String EXTRA_LANDMARK_FEEDBACK_DATA = "landmark_feedback";
  private static final String EXTRA_MISSING_LANDMARK_FEEDBACK_DATA = "missing_landmark_feedback";
  /**
   * The injector fills the fields below in onCreate, and they are then used on the worker thread.
   */
  public EventLogging feedbackSender;
  public RpcService feedbackClient;
  public SystemClock timeSource;
  public TripDatabase tripRepository;
  public CounterLogger logger;
  /**
   * Created once in onCreate and acquired around the handling of each intent.
   */
  PowerManager.WakeLock wakeLock;

  /**
   * The destination is stored in its string form, which findDestinationMid later compares with the
   * encoded content id of each trip destination.
   */
  public static Intent newLandmarkFeedbackIntent(
        Context context, String userId, String tripId, StopId destinationId) {
    Intent intent = new Intent(context, UploadService.class);
    intent.setAction(ACTION_UPLOAD_LANDMARK_FEEDBACK);
    intent.putExtra(EXTRA_USER_ID, userId);
    intent.putExtra(EXTRA_TRIP_ID, tripId);
    intent.putExtra(EXTRA_DESTINATION_ID, destinationId.toString());
    return intent;
  }

  /** Uploads the given ParcelableMissingLandmarkFeedback list. */
  public static Intent newMissingLandmarkFeedbackIntent(Context context, ArrayList feedbacks) {
    Intent intent = new Intent(context, UploadService.class);
    intent.setAction(ACTION_UPLOAD_MISSING_LANDMARK_FEEDBACK);
    // The list travels as parcelables, and sendMissingLandmarkFeedback reads it back under the
    // same key.
    intent.putParcelableArrayListExtra(EXTRA_MISSING_LANDMARK_FEEDBACK_DATA, feedbacks);
    return intent;
  }

  /**
   * Carries only the action; the files to send are found in the cache directory when the intent is
   * handled.
   */
  public static Intent newSavedFeedbacksIntent(Context context) {
    Intent intent = new Intent(context, UploadService.class);
    intent.setAction(ACTION_UPLOAD_SAVED_FEEDBACKS);

    return intent;
  }

  public UploadService() {
    super("UploadService");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ((UploadComponent) ((AppComponent) getApplication()).injectorProvider.get()).inject(this);

    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    // A partial lock keeps the CPU running while the screen may be off, so an upload in progress
    // is not suspended.
    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "UploadService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // A null intent is dropped before the wake lock is taken, so the finally block below never
    // sees one.
    if (intent == null) {
      return;
    }
    try {
      // The 10-minute timeout (600000 ms) releases the lock on its own if handling runs longer,
      // and the finally block checks for that case.
      wakeLock.acquire(TimeUnit.MINUTES.toMillis(10));
      switch (intent.getAction()) {
        case ACTION_UPLOAD_LANDMARK_FEEDBACK: {
          // A null header means the trip or the destination mid could not be found; that was
          // already logged, so the intent is dropped.
          FeedbackProto.Metadata requestHeader = buildRequestHeader(intent, 11);

          if (requestHeader == null) {
            break;
          }

          ArrayList<ParcelableLandmarkFeedback> parcelableLandmarkFeedback = intent.
              getParcelableArrayListExtra(EXTRA_LANDMARK_FEEDBACK_DATA);
          if (parcelableLandmarkFeedback == null || parcelableLandmarkFeedback.isEmpty()) {
            Logger.error("No feedback data in the intent");
            // Returns instead of breaking, but the finally block still releases the wake lock.
            return;
          }

          ArrayList<FeedbackProto.LandmarkFeedback> feedbacks = new ArrayList<>();
          // Null entries are logged and skipped, so the request may carry fewer feedbacks than the
          // parcel list, or none at all.
          for (ParcelableLandmarkFeedback currentFeedback : parcelableLandmarkFeedback) {
            FeedbackProto.LandmarkFeedback feedback = currentFeedback.feedback;
            if (feedback == null) {
              Logger.error("Unexpected null feedback in the parcel");
            } else {
              // Every feedback in the request shares this same header object.
              feedback.metadata = requestHeader;
              feedbacks.add(feedback);
            }
          }
          FeedbackRequest feedbackRequest = new FeedbackRequest();
          feedbackRequest.landmarkFeedbacks = feedbacks.toArray(new FeedbackProto.LandmarkFeedback[0]);
          // A null reply counts as failure, and the whole request is written to a file so
          // resendSavedFeedbacks can retry it.
          if (feedbackClient.sendFeedback(feedbackRequest) == null) {
            Logger.error("Sending feedback failed");
            saveFeedbackToFile(feedbackRequest);
          }
          break;
        }
        case ACTION_UPLOAD_MISSING_LANDMARK_FEEDBACK:
          sendMissingLandmarkFeedback(intent);
          break;
        case ACTION_UPLOAD_SAVED_FEEDBACKS:
          resendSavedFeedbacks();
          break;
        default: {
          String action = String.valueOf(intent.getAction());
          Logger.error(action.length() != 0 ? "Unknown action:".concat(action) :
              new String("Unknown action:"));
        }
      }
    } finally {
      // isHeld is false once the timeout has released the lock, and in that case the release is
      // skipped.
      if (!wakeLock.isHeld()) {
        String action = String.valueOf(intent.getAction());
        Logger.error(action.length() != 0 ? "WakeLock expired before intent was handled:".
            concat(action) : new String("WakeLock expired before intent was handled:"));
      } else {
        wakeLock.release();
      }
    }
  }

  /**
   * Sends the missing-landmark feedback carried by the intent; if sending fails the request is
   * saved so it can be resent later.
   */
  private final void sendMissingLandmarkFeedback(Intent intent) {
    // Follows the same flow as the landmark case in onHandleIntent, but passes event code 12
    // instead of 11 and fills the missing-landmark list field.
    FeedbackProto.Metadata requestHeader =
        buildRequestHeader(intent, 12);
    if (requestHeader == null) {
      return;
    }

    ArrayList<ParcelableMissingLandmarkFeedback> missingLandmarkFeedbacks = intent
        .getParcelableArrayListExtra(EXTRA_MISSING_LANDMARK_FEEDBACK_DATA);
    if (missingLandmarkFeedbacks == null || missingLandmarkFeedbacks.isEmpty()) {
      Logger.error("No feedback data in the intent");
      return;
    }

    ArrayList<FeedbackProto.MissingLandmarkFeedback> feedbacks = new ArrayList<>();
    for (ParcelableMissingLandmarkFeedback currentFeedback : missingLandmarkFeedbacks) {
      FeedbackProto.MissingLandmarkFeedback feedback = currentFeedback.feedback;
      if (feedback == null) {
        Logger.error("Unexpected null feedback in the parcel");
      } else {
        feedback.metadata = requestHeader;
        feedbacks.add(feedback);
      }
    }
    FeedbackRequest feedbackRequest = new FeedbackRequest();
    feedbackRequest.missingLandmarkFeedbacks = feedbacks.toArray(new FeedbackProto.MissingLandmarkFeedback[0]);
    if (feedbackClient.sendFeedback(feedbackRequest) == null) {
      Logger.error("Sending feedback failed");
      saveFeedbackToFile(feedbackRequest);
    }
  }

  /**
   * After logging, returns null when the trip is not stored or none of its destinations matches.
   * Otherwise it returns metadata holding the mid, the app version and the current time. The
   * notify value goes to EventLogging.createEnvelope as the event's code, and that event is sent
   * before the header is returned, so an event is logged for every header built.
   */
  private final FeedbackProto.Metadata buildRequestHeader(Intent intent, int notify) {
    FeedbackProto.Metadata requestHeader = null;
    String destinationId = intent.getStringExtra(EXTRA_DESTINATION_ID);
    String tripId = intent.getStringExtra(EXTRA_TRIP_ID);
    String userId = intent.getStringExtra(EXTRA_USER_ID);
    // All three extras are required; a missing one throws NullPointerException instead of
    // returning null.
    Preconditions.checkNotNull(destinationId);
    Preconditions.checkNotNull(tripId);
    Preconditions.checkNotNull(userId);
    TripMessage trip = tripRepository.getTrip(userId, tripId);
    if (trip == null) {
      String missingTripId = String.valueOf(tripId);
      Logger.error(missingTripId.length() != 0 ? "Trip not found:".concat(missingTripId) :
          new String("Trip not found:"));
    } else {
      String mid = findDestinationMid(trip, destinationId);
      if (TextUtils.isEmpty(mid)) {
        Logger.error("Destination doesn't have mid");
      } else {
        requestHeader = new FeedbackProto.Metadata();
        requestHeader.destinationMid = mid;
        requestHeader.version = BuildProperties.getApplicationVersion(this);
        requestHeader.timestamp = System.currentTimeMillis();
        EventLogging sender = feedbackSender;
        LogEvent.OnTheGoLogEvent feedbackEnvelope = EventLogging
            .createEnvelope(tripId, trip.label, notify);
        feedbackEnvelope.clientEvent.destinationFreebaseMid = mid;
        sender.send(feedbackEnvelope, null);
      }
    }
    return requestHeader;
  }

  /**
   * Scans the trip's destination groups in order, and the first entry whose content id encodes to
   * destinationID wins. Entries whose id cannot be converted are skipped, and no match returns
   * null.
   */
  private static String findDestinationMid(TripMessage trip, String destinationID) {
    for (TripDestinationMessage destinationEntry : trip.groups) {
      ContentId idType = ContentId.fromProto(destinationEntry.place.contentId);
      if (idType != null && destinationID.equals(StopId.encodeField(idType))) {
        return destinationEntry.place.mid;
      }
    }

    return null;
  }

  /**
   * Saves a serialized version of the message to internal storage.
   */
  private void saveFeedbackToFile(MessageNano feedbackRequest) {
    FileOutputStream outputStream = null;
    // The current time in milliseconds goes into the prefix, so names are Feedback_ followed by
    // digits, the temp file's random part and .tmp. resendSavedFeedbacks picks files out by the
    // Feedback_ start.
    String prefix = String.valueOf("Feedback_");
    String timestamp = String.valueOf(Long.toString(System.currentTimeMillis()));
    String fileNamePrefix = timestamp.length() != 0 ? prefix.concat(timestamp) : new String(prefix);
    try {
      // createTempFile makes an empty, uniquely named file in the cache directory. Only its name
      // is then used with openFileOutput, which writes the bytes to the app's private file of the
      // same name.
      File feedbackFile = File.createTempFile(fileNamePrefix, null, getApplication().getCacheDir());
      outputStream = getApplication().openFileOutput(feedbackFile.getName(), Context.MODE_PRIVATE);
      outputStream.write(MessageNano.toByteArray(feedbackRequest));
      String savedName = String.valueOf(feedbackFile.getName());
      if (savedName.length() != 0) {
        "Saved message to file:".concat(savedName);
      } else {
        new String("Saved message to file:");
      }
    } catch (IOException e) {
      // A failed save is only logged, and the request is not kept anywhere else.
      String failedName = String.valueOf(fileNamePrefix);
      Logger.error(failedName.length() != 0 ? "Failed saving feedback:".concat(failedName) :
          new String("Failed saving feedback:"), e);
    } finally {
      // Errors on close are ignored, because the outcome of the write was already decided above.
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  /**
   * Resends all the files in the application's cache directory that start with "Feedback_".
   */
  private final void resendSavedFeedbacks() {
    // Files are listed from the cache directory, where saveFeedbackToFile created the names, and
    // their contents are read by the same name through openFileInput.
    for (File file : getApplication().getCacheDir().listFiles()) {
      String fileName = file.getName();
      String foundName = String.valueOf(fileName);
      if (foundName.length() != 0) {
        "Found file:".concat(foundName);
      } else {
        new String("Found file:");
      }
      // Other files in the cache directory are left untouched.
      if (fileName.startsWith("Feedback_")) {
        try {
          FileInputStream fileInputStream = null;
          try {
            fileInputStream = getApplication().openFileInput(fileName);
            byte[] bytes = StreamUtils.readStream(fileInputStream).toByteArray();
            FeedbackRequest feedbackRequest = new FeedbackRequest();
            // Parses the bytes that MessageNano.toByteArray wrote back into a request.
            MessageNano.mergeFrom(feedbackRequest, bytes);
            // On a null reply nothing is deleted, so the file is tried again on the next resend
            // intent.
            if (feedbackClient.sendFeedback(feedbackRequest) != null) {
              String resentName = String.valueOf(fileName);
              if (resentName.length() != 0) {
                "Successfully resent:".concat(resentName);
              } else {
                new String("Successfully resent:");
              }
              // Both entries are removed: the named cache file and the private file of the same
              // name.
              file.delete();
              getApplication().deleteFile(fileName);
            }
          } finally {
            if (fileInputStream != null) {
              try {
                fileInputStream.close();
              } catch (IOException ignored) {
              }
            }
          }
        } catch (IOException e) {
          // A read or parse failure is logged, and the loop goes on to the next file.
          String failedName = String.valueOf(fileName);
          Logger.error(failedName.length() != 0 ? "Failed reading:".concat(failedName) :
              new String("Failed reading:"), e);
        }
      }
    }
  }
}
