/*
 * Gives Dagger 1 what ImageModule declares, read without reflection: one member-injected type,
 * ImageUtils, with no static injections or includes, plus a factory for the module.
 */
package com.google.android.apps.travel.onthego.libs.image;

import dagger.internal.ModuleAdapter;

/**
 * The adapter Dagger loads for {@link ImageModule}.
 */
public final class ImageModule$$ModuleAdapter extends ModuleAdapter<ImageModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.image.ImageUtils", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ImageModule$$ModuleAdapter() {
    // The last two flags match the module's annotation: complete = false and library = true.
    super(ImageModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ImageModule newModule() {
    return new ImageModule();
  }
}
