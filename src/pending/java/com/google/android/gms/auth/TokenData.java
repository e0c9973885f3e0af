package com.google.android.gms.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ObjectUtils;
import unnamed.SafeParcelWriter;
import unnamed.TokenDataCreator;
import unnamed.Validators;

/**
 * Parcelable holder for a token and its metadata.
 **/
public class TokenData extends AbstractSafeParcelable implements
    ReflectedParcelable {
  public static final Parcelable.Creator CREATOR = new TokenDataCreator();

  /**
   * Returns the {@code TokenData} stored in the nested bundle under {@code key}, or null if
   * there is no such bundle.
   */
  public static TokenData fromBundle(Bundle bundle, String key) {
    // Both the outer bundle and the nested bundle need this class loader to unmarshal the
    // parcelable.
    bundle.setClassLoader(TokenData.class.getClassLoader());
    Bundle extractedBundle = bundle.getBundle(key);
    if (extractedBundle == null) {
      return null;
    }
    extractedBundle.setClassLoader(TokenData.class.getClassLoader());
    // The nested bundle keeps the token under the fixed key "TokenData".
    return extractedBundle.getParcelable("TokenData");
  }

  public final int versionCode;

  /**
   * The token.
   */
  public final String token;

  /**
   * The time when this token expires.
   */
  public final Long expirationTime;

  /**
   * Whether or not the token may be cached.
   */
  public final boolean cacheable;

  /**
   * Whether or not to be notified of changes.
   */
  public final boolean notifyOnChange;

  /**
   * The scopes.
   */
  public final List scopes;

  /**
   * Additional details.
   */
  public final String details;

  public TokenData(int versionCode, String token, Long expirationTime,
      boolean cacheable, boolean notifyOnChange, List scopes,
      String details) {
    this.versionCode = versionCode;
    this.token = Validators.validate(token);
    this.expirationTime = expirationTime;
    this.cacheable = cacheable;
    this.notifyOnChange = notifyOnChange;
    this.scopes = scopes;
    this.details = details;
  }

  /**
   * versionCode is left out, so tokens that differ only in version are equal. TextUtils.equals
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof TokenData)) {
      return false;
    }
    TokenData object = (TokenData) other;

    return TextUtils.equals(token, object.token)
        && ObjectUtils.equal(expirationTime,
        object.expirationTime)
        && cacheable == object.cacheable
        && notifyOnChange == object.notifyOnChange
        && ObjectUtils.equal(scopes, object.scopes)
        && ObjectUtils.equal(details, object.details);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps equal objects' hashes equal.
    return Arrays.hashCode(new Object[]{token, expirationTime,
        Boolean.valueOf(cacheable), Boolean.valueOf(notifyOnChange),
        scopes, details});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each section begun here is closed with the position it returns.
    int size = SafeParcelWriter.beginSection(dest, 20293);
    // Each field is identified by its id, 1 to 7. Changing an id changes the written format.
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeString(dest, 2, token, false);
    SafeParcelWriter.writeLong(dest, 3, expirationTime, false);
    SafeParcelWriter.writeBoolean(dest, 4, cacheable);
    SafeParcelWriter.writeBoolean(dest, 5, notifyOnChange);
    // Null scopes write no field 6 at all, rather than an empty list.
    if (scopes != null) {
      int strings = SafeParcelWriter.beginSection(dest, 6);
      // Every element is written as a string, so scopes must contain only strings.
      dest.writeStringList(scopes);
      SafeParcelWriter.endSection(dest, strings);
    }
    SafeParcelWriter.writeString(dest, 7, details, false);
    // Closed last so the outer section's length covers every field.
    SafeParcelWriter.endSection(dest, size);
  }
}
