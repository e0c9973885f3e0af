/*
 * Runs background work tied to one lifecycle owner, either an activity or a fragment but never
 * both. Callers attach the owner first, then set the optional title, message and finish-on-error
 * options, which all require an owner, and then execute. onPreExecute records the owner's current
 * state. The create, start or resume event matching that state clears every reference and cancels
 * the task. A non-null result goes to the callback; a null result runs the cancel action and
 * reports the failure through the owner's activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.Lifecycle.State;
import android.arch.lifecycle.LifecycleOwner;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import com.google.common.base.Preconditions;

/**
 * AsyncTask bound to the lifecycle of an activity or fragment. It is cancelled once the owner
 * leaves the state it was in when the task started.
 */
public abstract class LifecycleAsyncTask extends AsyncTask implements TaskLifecycleObserver {

  public FragmentActivity activity;
  public Runnable cancelAction;
  public int messageResId;
  public boolean finishOnError;
  public State lifecycleState;
  public Fragment fragment;
  public int titleResId;
  public ResultCallback callback;

  public LifecycleAsyncTask() {}

  public final LifecycleAsyncTask attachActivity(FragmentActivity activity) {
    // Only one owner may be attached, and only once; a second attach throws IllegalStateException.
    Preconditions.checkState(this.activity == null && fragment == null);
    this.activity = activity;
    activity.getLifecycle().addObserver(this);
    return this;
  }

  public final LifecycleAsyncTask attachFragment(Fragment fragment) {
    Preconditions.checkState(activity == null && this.fragment == null);
    this.fragment = fragment;
    fragment.getLifecycle().addObserver(this);
    return this;
  }

  public final LifecycleAsyncTask setTitleResId(int titleResId) {
    // Options need an owner because onPostExecute uses them only through the owner's activity.
    Preconditions.checkState(activity != null || fragment != null);
    this.titleResId = titleResId;
    return this;
  }

  public final LifecycleAsyncTask setMessageResId(int messageResId) {
    Preconditions.checkState(activity != null || fragment != null);
    this.messageResId = messageResId;
    return this;
  }

  public final LifecycleAsyncTask setFinishOnError() {
    Preconditions.checkState(activity != null || fragment != null);
    finishOnError = true;
    return this;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    Fragment fragment = this.fragment;
    if (fragment != null) {
      // The state seen here, on the main thread just before the work starts, picks which lifecycle
      // event later cancels the task; with no owner it stays null and no event cancels.
      lifecycleState = fragment.getLifecycle().getCurrentState();
    } else {
      FragmentActivity activity = this.activity;
      if (activity != null) {
        lifecycleState = activity.getLifecycle().getCurrentState();
      }
    }
  }

  @Override
  public final void onResumeEvent() {
    // Each handler clears only on its own state; for example, a task started while its fragment
    // was RESUMED is cancelled by the resume event, not by start or create.
    if (lifecycleState == State.RESUMED) {
      clearReferences();
    }
  }

  @Override
  public final void onStartEvent() {
    if (lifecycleState == State.STARTED) {
      clearReferences();
    }
  }

  @Override
  public final void onCreateEvent() {
    if (lifecycleState == State.CREATED) {
      clearReferences();
    }
  }

  /**
   * References are dropped before cancel(true), so the check in onCancelled passes; after
   * cancelling, the result goes to onCancelled instead of onPostExecute.
   */
  public final void clearReferences() {
    activity = null;
    fragment = null;
    callback = null;
    cancelAction = null;
    cancel(true);
  }

  @Override
  protected void onCancelled(Object result) {
    // A cancel not made through clearReferences leaves references set and fails this check.
    Preconditions.checkState(
        activity == null
            && fragment == null
            && callback == null
            && cancelAction == null,
        "Some references not cleared. Did you forget to call cancel()?");
  }

  @Override
  public void onPostExecute(Object result) {
    // A null result is the failure signal; UserTripsFetchTask, for example, returns null when
    // syncing fails.
    if (result != null) {
      ResultCallback callback = this.callback;
      if (callback != null) {
        callback.onResult(result);
      }
    } else {
      Runnable cancelAction = this.cancelAction;
      if (cancelAction != null) {
        cancelAction.run();
      }
      Fragment fragment = this.fragment;
      FragmentActivity activity = this.activity;
      if (activity == null) {
        // With a fragment owner the activity comes from the fragment; if that is null, no title,
        // message or finish happens.
        activity = fragment != null ? fragment.getActivity() : null;
      }
      if (activity != null) {
        if (titleResId != 0) {
          // The title is only logged; only the message reaches the user, as a long Snackbar over
          // the content view.
          Logger.d(activity.getString(titleResId));
        }
        if (messageResId != 0) {
          Logger.d(activity.getString(messageResId));
          Snackbar.make(
              activity.findViewById(android.R.id.content), messageResId, Snackbar.LENGTH_LONG)
              .show();
        }
        if (finishOnError) {
          activity.finish();
        }
      }
    }
  }

  public final boolean isFinished() {
    return getStatus() == Status.FINISHED;
  }

  @Override
  public final void onEventCreate(LifecycleOwner owner) {
  }

  @Override
  public final void onEventStart(LifecycleOwner owner) {
  }

  @Override
  public final void onEventStop(LifecycleOwner owner) {
  }
}
