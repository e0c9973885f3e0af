/*
 * Wraps a nano LandmarkFeedback message so it can travel in a Parcel, such as an intent extra.
 * writeToParcel serializes the message through MessageNanoUtils, and CREATOR rebuilds it with the
 * Parcel constructor, which reads it back with the same helper, so both sides must keep that
 * helper's format.
 */
package com.google.android.apps.travel.onthego.libs.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import com.google.travel.onthego.proto.nano.FeedbackProto;

import java.io.IOException;

/**
 * A class which provides a Parcelable interfaces to the LandmarkFeedback
 * protocol message.
 */
public final class ParcelableLandmarkFeedback implements Parcelable {

  /** The feedback value. */
  public FeedbackProto.LandmarkFeedback feedback;

  /**
   * Used by CREATOR, this reads the message that writeToParcel wrote at the parcel's current
   * position.
   */
  public ParcelableLandmarkFeedback(Parcel in) {
    try {
      feedback = MessageNanoUtils.readFromParcel(in, FeedbackProto.LandmarkFeedback.class);
    } catch (IOException e) {
    }
  }

  public ParcelableLandmarkFeedback(FeedbackProto.LandmarkFeedback feedback) {
    this.feedback = feedback;
  }

  public static final Parcelable.Creator<ParcelableLandmarkFeedback> CREATOR =
      new Parcelable.Creator<ParcelableLandmarkFeedback>() {

    public ParcelableLandmarkFeedback createFromParcel(Parcel in) {
      return new ParcelableLandmarkFeedback(in);
    }

    public ParcelableLandmarkFeedback[] newArray(int size) {
      return new ParcelableLandmarkFeedback[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MessageNanoUtils.writeToParcel(feedback, dest);
  }
}
