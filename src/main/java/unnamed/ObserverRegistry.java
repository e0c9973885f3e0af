package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A registry of observers for a {@link AccountSwitcherModel} object. Subclasses can dispatch
 * changes to {@link AccountsObserver} objects registered with this object.
 */
public class ObserverRegistry {

  /**
   * The list of {@link AccountsObserver} objects registered as observers of the associated {@link
   * AccountSwitcherModel}.
   */
  public final CopyOnWriteArrayList<AccountsObserver> observers = new CopyOnWriteArrayList<>();
}
