package com.google.android.apps.travel.onthego.libs.environment;

import dagger.Module;

/**
 * Dagger module used to provide environment initializers.
 */
@Module
public class EnvironmentModule {
}
