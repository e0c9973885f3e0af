package com.google.android.apps.travel.onthego.libs.base;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides access to Android system settings such as system properties.
 */
@Singleton
public class SystemSettings {
  private static final String GET_PROP_COMMAND = "/system/bin/getprop";

  @ApplicationContext @Inject public Context applicationContext;

  /**
   * Gets a system property from the given key. If the property is empty or cannot be read,
   * defaultValue is returned.
   *
   * @param key name of system property to obtain
   * @param defaultValue defaultValue to return if the system property is missing
   * @return the value of the key or defaultValue
   *
   * @see android.os.SystemProperties
   */
  public static String getProperty(String key, String defaultValue) {
    InputStreamReader inputStreamReader = null;
    BufferedReader reader = null;
    Process process = null;
    String property = "";
    try {
      // Runs getprop in a child process. The array form passes key as a single argument, with no
      // shell parsing.
      process = Runtime.getRuntime().exec(new String[] {GET_PROP_COMMAND, key});
      inputStreamReader = new InputStreamReader(process.getInputStream());
      reader = new BufferedReader(inputStreamReader);

      // Only the first line is read. readLine returns null when the process prints nothing.
      property = reader.readLine();
    } catch (IOException e) {
      // No getprop here (a desktop JVM host): the JVM's -D setting of the same name plays the property.
      property = System.getProperty(key, "");
    } finally {
      // Each close is guarded on its own so one failure cannot skip the rest. destroy() ends the
      // child even if it is still running.
      close(inputStreamReader);
      close(reader);
      if (process != null) {
        process.destroy();
      }
    }

    // Null, empty output, or an IOException (property stays "") all yield defaultValue.
    if (property == null || property.isEmpty()) {
      return defaultValue;
    } else {
      return property;
    }
  }

  /**
   * Close failures are swallowed so cleanup never throws out of getProperty.
   */
  private static void close(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      // Do nothing
    }
  }
}
