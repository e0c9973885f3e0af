/*
 * Loads the native library once, when the class initializes. A load failure is only logged, so
 * later calls to either native method throw UnsatisfiedLinkError.
 */
package com.google.android.apps.travel.onthego.libs.itineraries;

import unnamed.Logger;

/** JNI wrapper for the native itineraries library. */
public class Itineraries {
    static {
      try {
        System.loadLibrary("itineraries_jni");
      } catch (UnsatisfiedLinkError e) {
        Logger.warning("Error loading itineraries library " + e);
      }
    }

    public native boolean initFromItineraryGraph(byte[] request);
    public native byte[] computeTour(byte[] request);
}
