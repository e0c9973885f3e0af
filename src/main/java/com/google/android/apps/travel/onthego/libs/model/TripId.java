package com.google.android.apps.travel.onthego.libs.model;

import android.util.Base64;
import com.google.android.apps.travel.onthego.libs.utils.L;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class TripId {
  private TripId() {}

  /**
   * Create a string id by hashing the given id.
   *
   * @param obfuscatedGaiaId The id to hash, must not be null.
   */
  public static String hashId(String obfuscatedGaiaId) {
    try {
      // getBytes uses the platform default charset, which is UTF-8 on Android.
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      // A SHA-1 digest is 20 bytes, so the encoded id is always 27 characters.
      byte[] sha1hash = md.digest(obfuscatedGaiaId.getBytes());

      // Return the base64 of the hash with padding removed (so it doesn't contain any '='
      // characters).
      return Base64.encodeToString(sha1hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    } catch (NoSuchAlgorithmException e) {
      L.e("SHA-1 not found");
      // Every Java platform must provide SHA-1. Rethrowing unchecked means callers need no catch.
      throw new RuntimeException(e);
    }
  }
}
