/*
 * Declares an empty generic type for speed-dial image handling.
 */
package com.google.android.libraries.material.speeddial;

public interface ImageManager<T> {
}
