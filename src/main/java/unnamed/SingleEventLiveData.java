package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each value set through setValue() to its observers at most once.
 */
public final class SingleEventLiveData extends MutableLiveData {

  public final AtomicBoolean hasPendingValue = new AtomicBoolean(false);

  @Override
  public final void observe(LifecycleOwner fragmentManager, Observer observer) {
    // Every observer is wrapped, and they share one flag. With several observers, only the first
    // to run receives each value.
    super.observe(fragmentManager, new SingleEventObserver(this, observer));
  }

  @Override
  public final void setValue(Object value) {
    // The flag is set before delivery so the wrapped observers see a pending value.
    hasPendingValue.set(true);
    super.setValue(value);
  }
}
