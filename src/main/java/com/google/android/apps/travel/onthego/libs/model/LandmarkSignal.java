/*
 * Carries one landmark's identifier, coordinates, tourist attraction score, indoor type,
 * structured open hours and name as mutable public fields. Callers fill a Builder's public fields
 * directly and pass it to the constructor, which copies each value once; later changes to the
 * builder's fields don't reach a signal already built, though proto objects are shared by
 * reference.
 */
package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;

/**
 * LandmarkSignal instances hold additional data about a landmark.
 */
public final class LandmarkSignal {
    public String mid;
    public CommonProtos.LatLng latLng;
    public float touristAttractionScore;
    public int indoorType;
    public CompactTimeSchedule.TimeScheduleProto structuredOpenHours;
    public String name;

    public LandmarkSignal(final Builder builder) {
        this.mid = builder.mid;
        this.latLng = builder.latLng;
        this.touristAttractionScore = builder.touristAttractionScore;
        this.indoorType = builder.indoorType;
        this.structuredOpenHours = builder.structuredOpenHours;
        this.name = builder.name;
    }

    /**
     * Builder class for LandmarkSignal.
     */
    public static final class Builder {

        public String mid;
        public CommonProtos.LatLng latLng;
        /**
         * This explicit default equals Java's own, so an untouched builder yields a score of 0, an
         * indoor type of 0 and null for every reference field.
         */
        public float touristAttractionScore = 0.0f;
        public int indoorType;
        public CompactTimeSchedule.TimeScheduleProto structuredOpenHours;
        public String name;
    }
}
