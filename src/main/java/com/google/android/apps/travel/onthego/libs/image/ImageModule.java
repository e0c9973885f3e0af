package com.google.android.apps.travel.onthego.libs.image;

/**
 * Lists the image classes; their bindings come from their {@code @Inject} constructors, and the
 * Context and display width from other modules.
 */
@dagger.Module(
    complete = false,
    library = true,
    injects = {
        ImageUtils.class
    }
)
public class ImageModule {}
