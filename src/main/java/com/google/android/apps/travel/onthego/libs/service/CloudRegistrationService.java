/*
 * Obtains push registration tokens for a user and passes them to the backend and to local stores.
 * onHandleIntent reads the user from the intent and gets the main token through getGcmToken. It
 * sends that token in a handshake request and records it with tokenStore only when the handshake
 * returns a response. When the offline-web-pages flag is on, it also gets a second token for
 * another sender and writes it into that user's own preferences. getGcmToken returns a token
 * cached in the preferences.base. store when there is one, otherwise reuses or requests one
 * through InstanceID and caches the result.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import unnamed.AccountChangeListener;
import unnamed.FeatureFlags;
import com.google.android.gms.iid.InstanceID;
import unnamed.InjectingIntentService;
import com.google.android.gms.iid.InstanceIDListenerService;
import com.google.common.base.Preconditions;
import unnamed.Logger;
import unnamed.NamedTextHolder;
import unnamed.ItineraryClient;

/**
 * A wrapper around {@link InstanceID} for storing registration GCM reg ids.
 */
public class CloudRegistrationService extends InjectingIntentService {
  public AccountChangeListener tokenStore;
  public ItineraryClient handshakeClient;
  public SharedPreferences preferences;
  public FeatureFlags opsConfig;
  public InstanceID instanceIdHelper;

  public CloudRegistrationService() {
    super("CloudRegistrationService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // Loaded on every intent because getGcmToken reads this field; it must be set before that
    // call.
    preferences = getSharedPreferences("preferences.base.", 0);
    String email = intent.getStringExtra("user_id");
    // A missing user_id extra throws here, before any token work.
    Preconditions.checkNotNull(email);
    String gcmToken = getGcmToken("YOUR_GCM_SENDER_ID", "GCM_TOKEN");
    // A null or empty token, which getGcmToken returns on failure, skips the handshake entirely.
    if (!TextUtils.isEmpty(gcmToken)) {
      NamedTextHolder request = new NamedTextHolder();
      request.text = gcmToken;
      if (handshakeClient.handshake(email, request) != null) {
        tokenStore.setGcmToken(email, gcmToken);
      } else {
        Logger.warning("Null response from Handshake RPC, ignoring");
      }
    }
    if (opsConfig.isOfflineWebPagesEnabled()) {
      String opsToken = getGcmToken("YOUR_OPS_GCM_SENDER_ID", "OPS_GCM_TOKEN");
      Logger.debug(TextUtils.isEmpty(opsToken) ? "OPS token missing" : "OPS token received");
      if (!TextUtils.isEmpty(opsToken)) {
        tokenStore.getPreferences(email).edit().putString("OPS_GCM_TOKEN", opsToken).apply();
      }
    }
  }

  /**
   * Returns the cached value when it is non-empty. Otherwise returns the new token after caching
   * it under preferenceCacheKey, or null on any IOException, which is logged and not rethrown.
   */
  private final String getGcmToken(String senderId, String preferenceCacheKey) {
    String cached = preferences.getString(preferenceCacheKey, "");
    if (cached.isEmpty()) {
      cached = null;
      try {
        InstanceID instanceId = instanceIdHelper;
        // Token requests are refused on the main thread; IntentService handles intents on a worker
        // thread, so this check normally passes.
        if (Looper.getMainLooper() != Looper.myLooper()) {
          String appVersion = InstanceID.store.get("appVersion");
          // A stored token is reused only for the same app version and while it is younger than the TTL
          boolean refreshToken = true;
          // Example: the stored version matches and the token was created one hour ago under a
          // longer TTL, so the stored token is read. A version change, a negative creation time or
          // an older token forces a new request.
          if (appVersion != null && appVersion.equals(InstanceID.appVersion)) {
            long tokenCreationMillis = InstanceID.store.getCreationTime(instanceId.subtype, senderId, "GCM");
            if (tokenCreationMillis >= 0
                && System.currentTimeMillis() - tokenCreationMillis
                    < InstanceID.tokenTtlMs) {
              refreshToken = false;
            }
          }
          String token = null;
          if (!refreshToken) {
            token = InstanceID.store.getToken(instanceId.subtype, senderId, "GCM");
          }
          if (token == null) {
            Bundle bundle = new Bundle();
            bundle.putString("scope", "GCM");
            bundle.putString("sender", senderId);
            String subtype = "".equals(instanceId.subtype) ? senderId : instanceId.subtype;
            // The bundle was just created with only scope and sender, so these four entries are
            // always added.
            if (!bundle.containsKey("legacy.register")) {
              bundle.putString("subscription", senderId);
              bundle.putString("subtype", subtype);
              bundle.putString("X-subscription", senderId);
              bundle.putString("X-subtype", subtype);
            }

            Bundle bundle1 = InstanceID.rpc.sendRequest(bundle, instanceId.getKeyPair());
            if (bundle1 == null) {
              throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String registrationId = bundle1.getString("registration_id");
            // registration_id is preferred, then unregistered; with neither, an error value
            // becomes the exception message, otherwise the whole response is logged.
            String token2 = registrationId == null ? bundle1.getString("unregistered") : registrationId;
            if (token2 == null) {
              String str2 = bundle1.getString("error");
              if (str2 != null) {
                throw new IOException(str2);
              }
              String s2 = String.valueOf(bundle1);
              Log.w("InstanceID", new StringBuilder(29 + s2.length()).append("Unexpected response from GCM ").append(s2).toString(), new Throwable());
              throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // An RST reply resets the instance ID and its stored state, and the call fails.
            if ("RST".equals(token2) || token2.startsWith("RST|")) {
              InstanceIDListenerService.resetInstanceId(instanceId.context, InstanceID.store);
              throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // A token containing a colon must begin with the id derived from this instance's key
            // pair followed by a colon; a mismatch resets the instance ID and fails the call.
            if ((!token2.contains(":")) || token2.startsWith(String.valueOf(InstanceID.idFor(instanceId.getKeyPair())).concat(":"))) {
              token = token2;
            } else {
              InstanceIDListenerService.resetInstanceId(instanceId.context, InstanceID.store);
              throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Saved with the current app version so the version check above accepts it on a later
            // call.
            InstanceID.store.saveToken(instanceId.subtype, senderId, "GCM", token, InstanceID.appVersion);
          }

          // Also cached in the preferences, which the next call checks first;
          // GmsInstanceIDListenerService removes the GCM_TOKEN entry when tokens are refreshed.
          preferences.edit().putString(preferenceCacheKey, token).apply();
          cached = token;
        } else {
          throw new IOException("MAIN_THREAD");
        }
      } catch (IOException exception) {
        String errorString = exception.toString();
        Logger.warning(
            new StringBuilder(
                    41 + String.valueOf(errorString).length() + senderId.length())
                .append("Exception getting GCM token for project ")
                .append(senderId)
                .append(" ")
                .append(errorString)
                .toString());
      }
    }
    return cached;
  }
}
