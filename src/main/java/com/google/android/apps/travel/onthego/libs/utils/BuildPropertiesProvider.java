package com.google.android.apps.travel.onthego.libs.utils;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injectable provider of various information about application build properties such
 * as whether underlying platform supports LMP+ services or application version information.
 *
 */
@Singleton
public class BuildPropertiesProvider {
  /**
   * Set by field injection. The qualifier selects the application-wide Context binding rather than
   * any other Context.
   */
  @Inject
  @ApplicationContext
  public Context context;
}
