package com.google.android.apps.travel.onthego.libs.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.FeedbackProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to build landmark feedback dialogs and feedback data.
 */
public final class FastFeedbackHelper {

  /** An interface used to trigger feedback submissions. */
  public interface SubmitListener {

    /**
     * Called when feedback is submitted. Indices selected in the feedback dialog
     * map to LandmarkAttribute values.
     * @param selectedIndices Indices of the values selected.
     */
    public void submit(ArrayList<Integer> selectedIndices);
  }

  /**
   * Map a list of attribute indices into an LandmarkFeedback parcelable used to contain
   * feedback data.
   * @param attributeIndices Indices of attributes from LandmarkAttribute enum.
   * @param listName Name of the list the landmark belongs to, or null for none.
   * @param listRank Rank of the landmark within the list.
   * @param targetLandmarkId FreeBase Id of the landmark target for the feedback.
   * @return An array list of LandmarkFeedback parcelables.
   */
  public static ArrayList<ParcelableLandmarkFeedback> buildLandmarkFeedbackExtra(
      ArrayList<Integer> attributeIndices, String listName, int listRank,
      String targetLandmarkId) {
    // An empty index list yields an empty list. Each index yields one feedback with its own
    // ListInfo and Location.
    ArrayList<ParcelableLandmarkFeedback> feedbacks = new ArrayList<ParcelableLandmarkFeedback>();
    for (int index : attributeIndices) {
      FeedbackProto.LandmarkFeedback feedback = new FeedbackProto.LandmarkFeedback();
      if (listName != null) {
        feedback.listInfo = new FeedbackProto.ListInfo();
        feedback.listInfo.name = listName;
        feedback.listInfo.rank = listRank;
      }
      feedback.location = new CommonProtos.Location();
      feedback.location.freebaseMid = targetLandmarkId;
      // Indices are positions in LandmarkAttribute.values(), matching the dialog item order, but
      // the stored value is protoConstant. For example, index 1 is DUPLICATE, stored as 4. An
      // index outside 0..5 throws ArrayIndexOutOfBoundsException.
      feedback.attribute = LandmarkAttribute.values()[index].protoConstant;
      feedbacks.add(new ParcelableLandmarkFeedback(feedback));
    }
    return feedbacks;
  }

  /** Feedback attributes. */
  public static enum LandmarkAttribute {
    /**
     * Declaration order sets both the dialog item order and the index mapping; protoConstant is
     * the value written to the proto.
     */
    NOT_AN_ATTRACTION(1, R.string.landmark_feedback_not_an_attraction),
    DUPLICATE(4, R.string.landmark_feedback_duplicate),
    NOT_RELEVANT_IN_DESTINATION(5, R.string.landmark_feedback_not_relevant_in_destination),
    NOT_RELEVANT_IN_MOOD(6, R.string.landmark_feedback_not_relevant_in_mood),
    MISSING_INFORMATION(7, R.string.landmark_feedback_missing_information),
    BAD_PHOTO(8, R.string.landmark_feedback_bad_photo);

    int protoConstant;
    int displayString;

    LandmarkAttribute(int protoConstant, int displayString) {
      this.protoConstant = protoConstant;
      this.displayString = displayString;
    }
  }

  /**
   * @param context Context used to populate strings.
   * @return Ordered list of landmark attribute strings.
   */
  private static List<String> getLandmarkAttributes(Context context) {
    List<String> attributes = new ArrayList<String>();
    // Iterates in declaration order so that list position equals the enum ordinal used by
    // buildLandmarkFeedbackExtra.
    for (LandmarkAttribute attribute : LandmarkAttribute.values()) {
      attributes.add(context.getResources().getString(attribute.displayString));
    }
    return attributes;
  }

  /**
   * Build a feedback dialog to obtain feedback details about a landmark.
   * @param context A context used to retrieve landmark feedback attributes.
   * @param listener A listener used to dispatch feedback requests when submit is pressed.
   * @return Alert dialog to collect feedback details.
   */
  public static AlertDialog buildLandmarkFeedbackDialog(
      Context context,
      final SubmitListener listener) {
    // Place selected item indices in this array.
    final ArrayList<Integer> selected = new ArrayList<Integer>();

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.landmark_feedback_dialog_title);
    // A null checked-items array means nothing starts selected.
    builder.setMultiChoiceItems(
      getLandmarkAttributes(context).toArray(new String[0]),
      null,
      new DialogInterface.OnMultiChoiceClickListener() {
        public void onClick(DialogInterface dialog, int feedbackReason, boolean clicked) {
          if (clicked) {
            // Indices are kept in click order, not list order.
            selected.add(feedbackReason);
          } else {
            // Boxing selects remove(Object), removing the value; remove(int) would remove by
            // position.
            selected.remove(Integer.valueOf(feedbackReason));
          }
        }
      }
    );
    // Cancel does nothing beyond the dialog's default dismissal, so the selection is discarded.
    builder.setNegativeButton(R.string.landmark_feedback_cancel,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
          }
        }
    );
    builder.setPositiveButton(R.string.landmark_feedback_submit,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            if (listener != null) {
              // The listener receives the live list the dialog keeps updating, not a copy.
              listener.submit(selected);
            }
          }
        }
    );
    return builder.create();
  }
}
