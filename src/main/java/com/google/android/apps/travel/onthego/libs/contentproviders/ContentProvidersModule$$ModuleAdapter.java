package com.google.android.apps.travel.onthego.libs.contentproviders;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link ContentProvidersModule}.
 *
 * @generated
 */
public final class ContentProvidersModule$$ModuleAdapter extends ModuleAdapter<ContentProvidersModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.contentproviders.GuideContentProvider", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ContentProvidersModule$$ModuleAdapter() {
    super(com.google.android.apps.travel.onthego.libs.contentproviders.ContentProvidersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ContentProvidersModule newModule() {
    return new ContentProvidersModule();
  }
}
