/*
 * Holds three immutable name lists and exposes each one through a plain getter and through the
 * SubmitSession getter for added, removed or updated names. Equality and hashing use only those
 * lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The value base of EventSourceList, the SubmitSession that SubmitSessionBuilder builds: the
 * names added, removed and updated in the session.
 */
abstract class BaseEventSourceList extends SubmitSession {
  private final ImmutableList primaryNames;
  private final ImmutableList secondaryNames;
  private final ImmutableList tertiaryNames;

  BaseEventSourceList(ImmutableList primaryNames, ImmutableList secondaryNames, ImmutableList tertiaryNames) {
    this.primaryNames = primaryNames;
    this.secondaryNames = secondaryNames;
    this.tertiaryNames = tertiaryNames;
  }

  public final ImmutableList getPrimaryNames() {
    return primaryNames;
  }

  public final ImmutableList getSecondaryNames() {
    return secondaryNames;
  }

  public final ImmutableList getTertiaryNames() {
    return tertiaryNames;
  }

  @Override
  public final ImmutableList getAdded() {
    return primaryNames;
  }

  @Override
  public final ImmutableList getRemoved() {
    return secondaryNames;
  }

  @Override
  public final ImmutableList getUpdated() {
    return tertiaryNames;
  }

  @Override
  public final boolean equals(Object o) {
    // Any SubmitSession can match, because the other side is read only through its interface
    // getters.
    if (!(o instanceof SubmitSession)) {
      return false;
    }
    SubmitSession that = (SubmitSession) o;
    // List equality is element by element in order, so the same names in a different order are not
    // equal. A null stored list throws here.
    return primaryNames.equals(that.getAdded()) && secondaryNames.equals(that.getRemoved())
        && tertiaryNames.equals(that.getUpdated());
  }

  @Override
  public final int hashCode() {
    // Hashes the three lists in the order that equals checks them, so sessions that are equal also
    // hash alike.
    return java.util.Objects.hash(primaryNames, secondaryNames, tertiaryNames);
  }
}
