/*
 * Runnable that, when run, has its captured client either connect or, if already connected, ask
 * for one location update.
 */
package com.google.android.apps.travel.onthego.libs.client;

public final class UserLocationClient$1 implements Runnable {
    final UserLocationClient client;

    public UserLocationClient$1(UserLocationClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.ensureConnectedAndRequestLocationUpdates();
    }
}
