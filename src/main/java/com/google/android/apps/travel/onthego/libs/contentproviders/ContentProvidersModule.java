package com.google.android.apps.travel.onthego.libs.contentproviders;

import dagger.Module;

/**
 * Dagger Module for injecting ContentProvider dependencies.
 */
@Module(injects = GuideContentProvider.class)
public class ContentProvidersModule {}
