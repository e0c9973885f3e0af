/*
 * Holds four immutable values and exposes each one twice: through its own getter and through the
 * matching ShareRequest method. equals and hashCode both work from those four values.
 */
package unnamed;

import java.util.Objects;

/**
 * The value base of AffinityRow, the ShareRequest (a person's photo) that ShareRequestBuilder
 * builds: its sort order, token (the photo's address), SharingContext and whether it is persisted.
 */
abstract class BaseAffinityRow extends ShareRequest {
  private final int index;
  private final String query;
  private final SharingContext sharingContext;
  private final boolean flagged;

  BaseAffinityRow(int index, String query, SharingContext sharingContext, boolean flagged) {
    this.index = index;
    this.query = query;
    this.sharingContext = sharingContext;
    this.flagged = flagged;
  }

  public final int getIndex() {
    return index;
  }

  public final String getQuery() {
    return query;
  }

  public final SharingContext getSharingContext() {
    return sharingContext;
  }

  public final boolean isFlagged() {
    return flagged;
  }

  @Override
  public final int getSortOrder() {
    return index;
  }

  @Override
  public final SharingContext getTarget() {
    return sharingContext;
  }

  @Override
  public final String getToken() {
    return query;
  }

  @Override
  public final boolean isPersisted() {
    return flagged;
  }

  @Override
  public final ShareRequestBuilder toBuilder() {
    return new ShareRequestBuilderImpl(this);
  }

  /**
   * Any ShareRequest can match, not just this class, because the check reads the other side only
   * through its interface getters.
   */
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ShareRequest)) {
      return false;
    }
    ShareRequest that = (ShareRequest) o;
    // sharingContext and query are dereferenced here, so a row built with either one null throws
    // instead of returning false.
    return index == that.getSortOrder() && sharingContext.equals(that.getTarget())
        && query.equals(that.getToken()) && flagged == that.isPersisted();
  }

  @Override
  public final int hashCode() {
    // Hashes the same four values that equals compares, so rows that are equal also hash alike.
    return Objects.hash(index, sharingContext, query, flagged);
  }
}
