package unnamed;

import java.util.List;

/** Dispatches changes to the observers for the account switcher model. Class is package-private. */
final class ObserverNotifier extends ObserverRegistry {

  /**
   * Notifies observers that itemCount accounts have been updated. The range passed to the observers
   * always starts at 0.
   */
  void notifyItemsChanged(int startIndex, int itemCount) {
    if (observers.isEmpty()) {
      return;
    }
    // The loop walks a snapshot of the copy-on-write list. Observers added or removed from a
    // callback are affected only from the next dispatch.
    for (AccountsObserver observer : observers) {
      observer.onItemRangeChanged(0, itemCount);
    }
  }

  /** Called after the available accounts are set; observers receive no callback for it. */
  void notifyAccountsChanged(List accounts) {
    if (observers.isEmpty()) {
      return;
    }
    for (AccountsObserver observer : observers) {
    }
  }
}
