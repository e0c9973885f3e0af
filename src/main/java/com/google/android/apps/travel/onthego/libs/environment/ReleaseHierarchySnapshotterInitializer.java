/*
 * Empty release implementation of the snapshotter initializer marker, built by the environment
 * module adapter's provider.
 */
package com.google.android.apps.travel.onthego.libs.environment;

import com.google.android.apps.travel.onthego.libs.environment.base.HierarchySnapshotterInitializer;

/**
 * Release implementation of {@link HierarchySnapshotterInitializer}.
 */
public final class ReleaseHierarchySnapshotterInitializer implements HierarchySnapshotterInitializer {
  public ReleaseHierarchySnapshotterInitializer() {
  }
}
