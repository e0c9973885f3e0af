// Stand-in for com.google.android.gms.playlog.internal.PlayLoggerContext (Google Play services,
// not served by any registry). Written from its first-commit parcel reader
// (PlayLoggerContextCreator), whose field ids 1 to 10 the writer below keeps.
package com.google.android.gms.playlog.internal;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Who logs: the package, its log source and the account the logs are uploaded for. */
public class PlayLoggerContext extends AbstractSafeParcelable {
  public final int versionCode;
  public final String packageName;
  public final int packageVersionCode;
  public final int logSource;
  public final String uploadAccountName;
  public final String loggingId;
  public final boolean logAndroidId;
  public final String logSourceName;
  public final boolean isAnonymous;
  public final int qosTier;

  public PlayLoggerContext(int versionCode, String packageName, int packageVersionCode,
      int logSource, String uploadAccountName, String loggingId, boolean logAndroidId,
      String logSourceName, boolean isAnonymous, int qosTier) {
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.packageVersionCode = packageVersionCode;
    this.logSource = logSource;
    this.uploadAccountName = uploadAccountName;
    this.loggingId = loggingId;
    this.logAndroidId = logAndroidId;
    this.logSourceName = logSourceName;
    this.isAnonymous = isAnonymous;
    this.qosTier = qosTier;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeString(dest, 2, packageName, false);
    SafeParcelWriter.writeInt(dest, 3, packageVersionCode);
    SafeParcelWriter.writeInt(dest, 4, logSource);
    SafeParcelWriter.writeString(dest, 5, uploadAccountName, false);
    SafeParcelWriter.writeString(dest, 6, loggingId, false);
    SafeParcelWriter.writeBoolean(dest, 7, logAndroidId);
    SafeParcelWriter.writeString(dest, 8, logSourceName, false);
    SafeParcelWriter.writeBoolean(dest, 9, isAnonymous);
    SafeParcelWriter.writeInt(dest, 10, qosTier);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
