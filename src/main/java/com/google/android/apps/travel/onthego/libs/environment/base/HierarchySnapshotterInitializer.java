package com.google.android.apps.travel.onthego.libs.environment.base;

/**
 * A marker interface for HierarchySnapshotter initialization.  Implementations
 * of this interface are provided via Dagger.
 */
public interface HierarchySnapshotterInitializer {
}
