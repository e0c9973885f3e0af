package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * Lifecycle events of the activity or fragment that a task is bound to. The no-argument handlers
 * run as the owner leaves the resumed, started and created states.
 */
public interface TaskLifecycleObserver extends LifecycleObserver {
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  void onResumeEvent();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onStartEvent();

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onCreateEvent();

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  void onEventCreate(LifecycleOwner owner);

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  void onEventStart(LifecycleOwner owner);

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onEventStop(LifecycleOwner owner);
}
