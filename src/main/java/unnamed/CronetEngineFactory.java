/*
 * Builds a QUIC-enabled Cronet engine through the Play Services provider and bumps one counter on
 * success and another on failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.net.PlayServicesCronetProvider;

import org.chromium.net.CronetEngine;

public final class CronetEngineFactory {
  public static CronetEngine createCronetEngine(Context context, CounterLogger counterLogger) {
    try {
      CronetEngine cronetEngine = new PlayServicesCronetProvider(context).createBuilder().enableQuic(true).build();
      counterLogger.incrementCounter("cronet_enabled_with_quic");
      return cronetEngine;
    } catch (UnsatisfiedLinkError | IllegalStateException e) {
      Logger.error("Cronet engine not available", e);
      counterLogger.incrementCounter("cronet_exception");
      return null;
    }
  }
}
