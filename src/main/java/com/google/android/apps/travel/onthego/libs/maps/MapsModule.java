package com.google.android.apps.travel.onthego.libs.maps;

/**
 * Lists the map classes; their bindings come from their {@code @Inject} constructors, and the
 * display width from another module.
 */
@dagger.Module(
    complete = false,
    library = true,
    injects = {
        MapUtils.class
    }
)
public class MapsModule {}
