/*
 * Value class for one finished result, with equality and hash computed over items, status and the
 * partial flag. It compares equal to any LivePeopleApiResult that holds the same three values.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class LivePeopleApiResultImpl extends LivePeopleApiResult {
  @Override public final ImmutableList getItems() {
    return items;
  }

  @Override public final LoadStatus getStatus() {
    return status;
  }

  @Override public final boolean getContainsPartialResults() {
    return containsPartialResults;
  }

  LivePeopleApiResultImpl(
    ImmutableList items,
    LoadStatus status,
    boolean containsPartialResults) {
    this.items = items;
    this.status = status;
    this.containsPartialResults = containsPartialResults;
  }

  public final ImmutableList items;

  public final LoadStatus status;

  public final boolean containsPartialResults;

  @Override
  public final String toString() {
    String itemsString = String.valueOf(items);
    String statusString = String.valueOf(status);
    boolean partial = containsPartialResults;
    int length = itemsString.length();
    // The three labels plus the closing brace take 61 characters, and "false" adds up to 5 more,
    // giving 66 before the two variable strings.
    StringBuilder sb = new StringBuilder(66 + length + statusString.length());
    sb.append("LivePeopleApiResult{items=");
    sb.append(itemsString);
    sb.append(", status=");
    sb.append(statusString);
    sb.append(", containsPartialResults=");
    sb.append(partial);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any LivePeopleApiResult subclass with equal values counts
    // as equal.
    if (o instanceof LivePeopleApiResult) {
      LivePeopleApiResult that = (LivePeopleApiResult) o;
      return items.equals(that.getItems()) && status.equals(that.getStatus()) && containsPartialResults == that.getContainsPartialResults();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h1 = 1;
    // Each step multiplies by 1000003 and XORs in one field's hash. The flag uses 1231 and 1237,
    // the same values Boolean.hashCode gives for true and false.
    h1 = (h1 * 1000003) ^ items.hashCode();
    h1 = (h1 * 1000003) ^ status.hashCode();
    h1 = (h1 * 1000003) ^ (containsPartialResults ? 1231 : 1237);
    return h1;
  }
}
