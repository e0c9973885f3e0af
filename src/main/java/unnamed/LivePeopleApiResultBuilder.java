/*
 * Mutable builder behind LivePeopleApiResult.builder(). Its setters reject null and return the
 * builder for chaining, and build copies the three fields into a LivePeopleApiResultImpl.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class LivePeopleApiResultBuilder extends ResultBuilderBase {
  @Override public final ResultBuilderBase setItems(ImmutableList items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    return this;
  }

  @Override public final ResultBuilderBase setStatus(LoadStatus status) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    return this;
  }

  @Override public final ResultBuilderBase setContainsPartialResults(boolean containsPartialResults) {
    this.containsPartialResults = containsPartialResults;
    return this;
  }

  /**
   * Collects every unset property into one message. For example, with only items set, it throws
   * "Missing required properties: status containsPartialResults".
   */
  @Override public final LivePeopleApiResult build() {
    String missing = "";
    if (items == null) {
      missing = missing.concat(" items");
    }
    if (status == null) {
      missing = String.valueOf(missing).concat(" status");
    }
    if (containsPartialResults == null) {
      missing = String.valueOf(missing).concat(" containsPartialResults");
    }
    if (missing.isEmpty()) {
      return new LivePeopleApiResultImpl(
          items,
          status,
          containsPartialResults);
    }
    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
  }

  public ImmutableList items;

  public LoadStatus status;

  /**
   * Boxed so that null can mark the flag as not yet set, which a primitive false could not.
   */
  public Boolean containsPartialResults;

}
