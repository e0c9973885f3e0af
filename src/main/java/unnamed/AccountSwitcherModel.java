package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A model of the account switcher state which includes the available accounts and the current and
 * recently selected accounts.
 */
public final class AccountSwitcherModel {

  public static final String TAG =
      AccountSwitcherModel.class.getSimpleName();

  /** Whether the model is initialized. */
  public boolean initialized;

  /**
   * The object that is responsible for dispatching changes to the observers for the account
   * switcher model.
   */
  public final ObserverNotifier notifier = new ObserverNotifier();

  /** The list of the accounts that are available for the user to choose. */
  public final List availableAccounts = new ArrayList<>();

  /**
   * The list of recently selected accounts. The first account is the current account and the
   * second account is the last account prior to the switch to the current account and so on.
   */
  public final List recentAccounts = new ArrayList<>();

  /**
   * Updates the list of accounts that are available for the user to switch to. This replaces the
   * existing list.
   *
   * @param availableAccounts The list of accounts that the user can choose from.
   * @return {@code true} if the model changed.
   */
  public boolean setAvailableAccounts(List availableAccounts) {
    // initialized becomes true on the first call, even when the list is unchanged, and is never
    // reset here.
    if (!initialized) {
      initialized = true;
    }

    String.format("setAvailableAccounts() %d -> %d.",
        getAvailableAccountCount(), availableAccounts.size());

    // List.equals compares elements in order, so a reordered list counts as a change. An equal
    // list keeps the recents, sends no item callbacks and returns false.
    if (this.availableAccounts.equals(availableAccounts)) {
      notifier.notifyAccountsChanged(availableAccounts);
      return false;
    }

    // Recents are pruned from the highest index down, so each removal leaves the earlier indexes
    // in place. Example: recents [A, B, C] and a new list without B and C leave [A]; if A is
    // missing too, recents become empty.
    int count = 0;
    if (hasSecondRecent() && !availableAccounts.contains(getSecondRecent())) {
      count++;
      recentAccounts.remove(2);
    }
    if (hasFirstRecent() && !availableAccounts.contains(getFirstRecent())) {
      count++;
      recentAccounts.remove(1);
    }
    if (hasRecents() && !availableAccounts.contains(getSelectedAccount())) {
      count++;
      recentAccounts.clear();
    }

    // If the selected account or a recent account was dropped, notify the observers.
    if (count > 0) {
      // One onSelectedChanged covers any number of dropped recents. It is sent while
      // availableAccounts still holds the old list.
      notifySelectedChanged();
    }

    final int oldSize = this.availableAccounts.size();
    this.availableAccounts.clear();
    this.availableAccounts.addAll(availableAccounts);
    final int newSize = this.availableAccounts.size();
    // Example: going from 3 to 5 accounts gives changed(0, 3) then inserted(3, 2). Going from 5 to
    // 2 gives changed(0, 2) then removed(2, 3).
    if (newSize > oldSize) {
      if (oldSize > 0) {
        notifier.notifyItemsChanged(0, oldSize);
      }
      int insertedCount = newSize - oldSize;
      if (!notifier.observers.isEmpty()) {
        for (AccountsObserver observer : notifier.observers) {
          observer.onItemRangeInserted(oldSize, insertedCount);
        }
      }
    } else if (newSize == oldSize) {
      // With the same size, every position is reported as changed because equals already found the
      // contents differ.
      if (newSize != 0) {
        notifier.notifyItemsChanged(0, newSize);
      }
    } else {
      if (newSize > 0) {
        notifier.notifyItemsChanged(0, newSize);
      }
      int removedCount = oldSize - newSize;
      if (!notifier.observers.isEmpty()) {
        for (AccountsObserver observer : notifier.observers) {
          observer.onItemRangeRemoved(newSize, removedCount);
        }
      }
    }
    notifier.notifyAccountsChanged(availableAccounts);
    return true;
  }

  /** Notifies observers that selected account has changed. */
  public void notifySelectedChanged() {
    // The selection is null when there are no recents, and observers receive it as is.
    Object selectedAccount = this.getSelectedAccount();
    this.getFirstRecent();
    this.getSecondRecent();
    if (!notifier.observers.isEmpty()) {
      for (AccountsObserver observer : notifier.observers) {
        observer.onSelectedChanged(selectedAccount);
      }
    }
  }

  /**
   * Sets the currently selected account and clears the recent accounts. The recent account
   * arguments are not used.
   */
  public void setSelectedAndRecents(
      Object selectedAccount, Object firstRecent, Object secondRecent) {
    String.format("setSelectedAndRecents(). selected is null: %b, first recent is null: %b, "
            + "second recent is null: %b.",
        selectedAccount == null, true, true);

    // Do nothing if the selection is unchanged and there are no recent accounts.
    if (Objects.equals(selectedAccount, this.getSelectedAccount())
        && Objects.equals(null, this.getFirstRecent())
        && Objects.equals(null, this.getSecondRecent())) {
      return;
    }

    // Recents shrink to at most the selected account. A null selection leaves them empty but still
    // notifies.
    this.recentAccounts.clear();
    if (selectedAccount != null) {
      Preconditions.checkArgument(availableAccounts.contains(selectedAccount),
          "Selected account must be an available account");
      this.recentAccounts.add(selectedAccount);
    }

    notifySelectedChanged();
  }

  /**
   * Sets the currently selected account if the account is in the available accounts list and is not
   * already the currently selected account.
   *
   * @param account The account that will be the currently selected account.
   */
  public void setSelectedAccount(Object account) {
    // Null is rejected before the equality check. Reselecting the current account returns without
    // checking availability.
    Preconditions.checkNotNull(account);
    // Account is already selected. Do nothing.
    if (Objects.equals(getSelectedAccount(), account)) {
      return;
    }

    Preconditions.checkArgument(
        availableAccounts.contains(account), "Selected account must be an available account");

    // If the account is already in the list of recent accounts.
    if (recentAccounts.contains(account)) {
      // Swap the current account with the account to be selected.
      recentAccounts.set(recentAccounts.indexOf(account), getSelectedAccount());
      // getSelectedAccount() was read before index 0 was replaced here. Example: recents [A, B, C]
      // and selecting C give [C, B, A].
      recentAccounts.set(0, account);
    } else {
      // Insert the new account as the selected account.
      recentAccounts.add(0, account);
      // Limit the recent accounts list to 3 at most.
      if (recentAccounts.size() > 3) {
        // Example: [A, B, C] with a new D gives [D, A, B, C], which is trimmed to [D, A, B].
        recentAccounts.remove(3);
      }
    }
    notifySelectedChanged();
  }

  /** Returns the number of the accounts that are available to the user to choose from. */
  public int getAvailableAccountCount() {
    return availableAccounts.size();
  }

  /**
   * Returns the available account at index position. Throws {@link IndexOutOfBoundsException} in
   * the cases of {@code index < 0} or {@code index >= size}.
   */
  public Object getAvailableAccount(int index) {
    int size = availableAccounts.size();
    if (index >= 0 && index < size) {
      return availableAccounts.get(index);
    }
    String message;
    // Negative indexes and indexes at or past size get different messages; both throw
    // IndexOutOfBoundsException.
    if (index >= 0) {
      if (size < 0) {
        throw new IllegalArgumentException("negative size: " + size);
      }
      message = Strings.lenientFormat("%s (%s) must be less than size (%s)",
          new Object[] {"index", index, size});
    } else {
      message = Strings.lenientFormat("%s (%s) must not be negative", new Object[] {"index", index});
    }
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Returns true if there are recently selected accounts. This returns the same value as {@code
   * getSelectedAccount() != null}
   */
  public boolean hasRecents() {
    return !recentAccounts.isEmpty();
  }

  /** Returns the currently selected account. This could be null. */
  public Object getSelectedAccount() {
    // Index 0 of recents is the selection; indexes 1 and 2 are the first and second recents.
    return hasRecents() ? recentAccounts.get(0) : null;
  }

  /** Returns true if the user has recently selected at least two accounts. */
  public boolean hasFirstRecent() {
    return recentAccounts.size() > 1;
  }

  /**
   * Returns the account previously selected by the user. This could be null if the user hasn't
   * selected an account or only one.
   */
  public Object getFirstRecent() {
    return hasFirstRecent() ? recentAccounts.get(1) : null;
  }

  /** Returns true if the user has recently selected at least three accounts. */
  public boolean hasSecondRecent() {
    return recentAccounts.size() > 2;
  }

  /** Returns the second most recent account previously selected by the user. */
  public Object getSecondRecent() {
    return hasSecondRecent() ? recentAccounts.get(2) : null;
  }

  /**
   * Registers an {@link AccountsObserver} to receive events about account changes.
   *
   * @param observer the observer to add
   * @throws IllegalArgumentException if the observer is null
   * @throws IllegalStateException if the observer has already been registered
   */
  public void addObserver(AccountsObserver observer) {
    if (observer == null) {
      throw new IllegalArgumentException("The observer cannot be null");
    }
    // The lock makes the duplicate check and the add one step against other add and remove calls;
    // the copy-on-write list alone would not. Dispatch loops do not take this lock.
    synchronized (notifier.observers) {
      if (notifier.observers.contains(observer)) {
        throw new IllegalStateException("Observer " + observer + " is already registered");
      }
      notifier.observers.add(observer);
    }
  }

  /**
   * Unregisters an {@link AccountsObserver} so that it no longer receives events about account
   * changes.
   *
   * @param observer the observer to remove
   * @throws IllegalArgumentException if the observer is null
   * @throws IllegalStateException if the observer was not previously registered
   */
  public void removeObserver(AccountsObserver observer) {
    if (observer == null) {
      throw new IllegalArgumentException("The observer cannot be null");
    }
    synchronized (notifier.observers) {
      // indexOf and remove run under the same lock, so the index cannot go stale between them.
      int index = notifier.observers.indexOf(observer);
      if (index == -1) {
        throw new IllegalStateException("Observer " + observer + " was not registered");
      }
      notifier.observers.remove(index);
    }
  }
}
