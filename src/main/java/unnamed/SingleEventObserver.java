/*
 * Wraps an observer of a SingleEventLiveData. Only a call that atomically clears the owner's
 * pending flag passes its value on. Other calls are dropped until setValue sets the flag again.
 */
package unnamed;

import android.arch.lifecycle.Observer;

final class SingleEventObserver
    implements Observer {

  public final SingleEventLiveData owner;
  public final Observer observer;

  SingleEventObserver(SingleEventLiveData owner, Observer observer) {
    this.owner = owner;
    this.observer = observer;
  }

  @Override
  public final void onChanged(Object t) {
    SingleEventLiveData owner = this.owner;
    Observer observer = this.observer;
    if (owner.hasPendingValue.compareAndSet(true, false)) {
      observer.onChanged(t);
    }
  }
}
