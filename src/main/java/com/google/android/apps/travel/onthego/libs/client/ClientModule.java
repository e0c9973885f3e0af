package com.google.android.apps.travel.onthego.libs.client;

import dagger.Module;

/**
 * Dagger Module for injecting Client dependencies.
 */
@Module(injects = UserLocationClient.class)
public class ClientModule {}
