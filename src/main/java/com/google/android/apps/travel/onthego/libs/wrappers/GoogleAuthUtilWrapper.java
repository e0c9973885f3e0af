/*
 * Holds the application Context, which Dagger supplies to the package-private @Inject constructor
 * through the ApplicationContext binding its inject adapter requests.
 */
package com.google.android.apps.travel.onthego.libs.wrappers;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;

/**
 * A wrapper for GoogleAuthUtil (from Google Play Services).
 */
public class GoogleAuthUtilWrapper {
  public final Context context;

  @Inject
  GoogleAuthUtilWrapper(@ApplicationContext Context context) {
    this.context = context;
  }
}
