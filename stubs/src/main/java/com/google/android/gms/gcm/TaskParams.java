// Stand-in for com.google.android.gms.gcm.TaskParams (GCM Network Manager), which no registry
// serves. Written from the app's callers, which read the two fields directly.
package com.google.android.gms.gcm;

import android.os.Bundle;

/** What {@link GcmTaskService#onRunTask} receives: the task's tag and extras. */
public class TaskParams {
  public final String tag;
  public final Bundle extras;

  public TaskParams(String tag, Bundle extras) {
    this.tag = tag;
    this.extras = extras;
  }
}
