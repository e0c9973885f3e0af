/*
 * Holds the MID, signal, context and query position of an inferred landmark, copied from a mutable
 * Builder whose fields default to null and 0. Callers get a Builder from newBuilder, set its
 * public fields, then pass it to the constructor.
 */
package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.OnTheGoProtos;

/**
 * Class for representing metadata associated with an inferred landmark.
 */
public final class LandmarkMetadata {
  public String mid;
  public LandmarkSignal landmarkSignal;
  public OnTheGoProtos.LandmarkContext landmarkContext;
  public int positionRelativeToQuery;

  public LandmarkMetadata(Builder builder) {
    this.mid = builder.mid;
    this.landmarkSignal = builder.landmarkSignal;
    this.landmarkContext = builder.landmarkContext;
    this.positionRelativeToQuery = builder.positionRelativeToQuery;
  }

  public static final class Builder {

    public String mid;
    public LandmarkSignal landmarkSignal = null;
    public OnTheGoProtos.LandmarkContext landmarkContext = null;
    public int positionRelativeToQuery = 0;

    /**
     * The private constructor makes newBuilder the only way to obtain a Builder.
     */
    private Builder() {}

    public static Builder newBuilder() {
      return new Builder();
    }
  }
}
