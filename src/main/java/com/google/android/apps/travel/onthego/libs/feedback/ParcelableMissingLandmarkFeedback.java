/*
 * Wraps a nano MissingLandmarkFeedback message so it can be passed in a Parcel. writeToParcel
 * serializes the message through MessageNanoUtils. CREATOR's createFromParcel calls the Parcel
 * constructor, which decodes it with the same helper, so the two sides must stay in step.
 */
package com.google.android.apps.travel.onthego.libs.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import com.google.travel.onthego.proto.nano.FeedbackProto;

import java.io.IOException;

/**
 * A class which provides a Parcelable interfaces to the MissingLandmarkFeedback
 * protocol message.
 */
public final class ParcelableMissingLandmarkFeedback implements Parcelable {
  /** The feedback. */
  public FeedbackProto.MissingLandmarkFeedback feedback;

  /**
   * Reads from the parcel's current position, so it expects data laid down by writeToParcel.
   */
  public ParcelableMissingLandmarkFeedback(Parcel in) {
    try {
      feedback = MessageNanoUtils.readFromParcel(in, FeedbackProto.MissingLandmarkFeedback.class);
    } catch (IOException exception) {
    }
  }

  public ParcelableMissingLandmarkFeedback(FeedbackProto.MissingLandmarkFeedback feedback) {
    this.feedback = feedback;
  }

  public static final Parcelable.Creator<ParcelableMissingLandmarkFeedback> CREATOR =
      new Parcelable.Creator<ParcelableMissingLandmarkFeedback>() {
    public ParcelableMissingLandmarkFeedback createFromParcel(Parcel in) {
      return new ParcelableMissingLandmarkFeedback(in);
    }

    // Allocates an array of the requested size for the Parcelable framework, with every entry
    // starting as null.
    public ParcelableMissingLandmarkFeedback[] newArray(int size) {
      return new ParcelableMissingLandmarkFeedback[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MessageNanoUtils.writeToParcel(feedback, dest);
  }
}
