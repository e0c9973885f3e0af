// Stand-in for com.google.android.gms.iid.InstanceID (Google Play services), which no registry
// serves. Written from the app's callers, which use the instance's key pair, token store and
// registration request directly. Keys and tokens are kept in the app's own preferences. The
// registration request, which the Play services host answers on a device, is answered here: the
// token is the instance id and the instance's signature over the sender and scope.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** An app instance identity: a key pair plus the tokens issued for it. */
public class InstanceID {
  /** How long a stored token is reused before a new one is requested. */
  public static final long tokenTtlMs = TimeUnit.DAYS.toMillis(7);

  public static Store store;
  public static String appVersion;
  public static final Rpc rpc = new Rpc();

  private static InstanceID instance;

  public final Context context;
  public final String subtype;

  private InstanceID(Context context, String subtype) {
    this.context = context;
    this.subtype = subtype;
  }

  public static synchronized InstanceID getInstance(Context context) {
    if (instance == null) {
      Context app = context.getApplicationContext();
      store = new Store(app);
      try {
        appVersion = String.valueOf(
            app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
      } catch (PackageManager.NameNotFoundException e) {
        appVersion = "0";
      }
      instance = new InstanceID(app, "");
    }
    return instance;
  }

  /** This instance's key pair, created and stored on first use. */
  public KeyPair getKeyPair() {
    return store.keyPair(subtype);
  }

  /** The instance id derived from a key pair's public key. */
  public static String idFor(KeyPair keyPair) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA1").digest(keyPair.getPublic().getEncoded());
      return Base64.encodeToString(Arrays.copyOf(digest, 8),
          Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Tokens and keys of every subtype, with their creation times and the app version. */
  public static final class Store {
    private final SharedPreferences prefs;

    Store(Context context) {
      prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public synchronized String get(String key) {
      return prefs.getString(key, null);
    }

    public synchronized String getToken(String subtype, String sender, String scope) {
      return prefs.getString(tokenKey(subtype, sender, scope), null);
    }

    /** Milliseconds since the epoch when the token was saved, or -1 when there is none. */
    public synchronized long getCreationTime(String subtype, String sender, String scope) {
      return prefs.getLong(tokenKey(subtype, sender, scope) + "|time", -1L);
    }

    public synchronized void saveToken(
        String subtype, String sender, String scope, String token, String appVersion) {
      String key = tokenKey(subtype, sender, scope);
      prefs.edit()
          .putString(key, token)
          .putLong(key + "|time", System.currentTimeMillis())
          .putString("appVersion", appVersion)
          .apply();
    }

    /** Forgets every key and token. */
    synchronized void clear() {
      prefs.edit().clear().apply();
    }

    synchronized KeyPair keyPair(String subtype) {
      String publicKey = prefs.getString("|P|" + subtype, null);
      String privateKey = prefs.getString("|K|" + subtype, null);
      try {
        if (publicKey != null && privateKey != null) {
          KeyFactory factory = KeyFactory.getInstance("RSA");
          return new KeyPair(
              factory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))),
              factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        prefs.edit()
            .putString("|P|" + subtype, Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP))
            .putString("|K|" + subtype, Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP))
            .apply();
        return keyPair;
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }

    private static String tokenKey(String subtype, String sender, String scope) {
      return "|T|" + subtype + "|" + sender + "|" + scope;
    }
  }

  /** The registration request to the Play services host. */
  public static final class Rpc {
    /**
     * Returns the host's answer: a registration_id "instance id:signature" for the request's
     * sender and scope, or an error when the request names no sender.
     */
    public Bundle sendRequest(Bundle request, KeyPair keyPair) {
      Bundle answer = new Bundle();
      String sender = request.getString("sender");
      if (sender == null || sender.isEmpty()) {
        answer.putString("error", "INVALID_SENDER");
        return answer;
      }
      try {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update((sender + "|" + request.getString("scope")).getBytes(StandardCharsets.UTF_8));
        answer.putString("registration_id", idFor(keyPair) + ":"
            + Base64.encodeToString(signature.sign(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
      } catch (GeneralSecurityException e) {
        answer.putString("error", "SERVICE_NOT_AVAILABLE");
      }
      return answer;
    }
  }
}
