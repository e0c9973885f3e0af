package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * An email address or phone number of a contact, as the matcher sees it: the value it matches
 * exactly, the normalized (display) form it matches fuzzily, the device usage counts and the
 * SharingContext it came with. The match ranges of the last query go to the context's tags.
 */
public final class QueryKey implements Labeled, TargetHolder {
  public final TargetTypeMapping type;
  public final String value;
  public final String normalizedValue;
  public final ContactRankingInfo info;
  public final SharingContext context;
  /** Positions of the characters EmailAddresses strips from the value; computed once. */
  public ImmutableList ignoredPositions;

  QueryKey(QueryKeyBuilder builder) {
    this.type = builder.type;
    this.value = builder.value;
    this.normalizedValue = builder.normalizedValue;
    this.info = builder.info;
    this.context = builder.context;
  }

  public static QueryKeyBuilder builder() {
    return new QueryKeyBuilder();
  }

  public final TargetTypeMapping getType() {
    return type;
  }

  public final String getValue() {
    return value;
  }

  public final String getNormalizedValue() {
    return normalizedValue;
  }

  public final ContactRankingInfo getInfo() {
    return info;
  }

  public final SharingContext getMetadata() {
    return context;
  }

  @Override
  public final SharingContext getTarget() {
    return context;
  }

  public final SharingContext getMatchState() {
    return context;
  }

  /** The same key a Name of this type and value has, for example "a@b.c,EMAIL". */
  public final String getKey() {
    return Name.buildDedupKey(type.sourceType, value);
  }

  @Override
  public final String getLabel() {
    return getKey();
  }

  public final SortKey getSortKey() {
    return new PersonIdBuilder().setType(type.targetType).setValue(value).build();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof QueryKey)) {
      return false;
    }
    QueryKey that = (QueryKey) o;
    return type == that.type && value.equals(that.value);
  }

  @Override
  public final int hashCode() {
    return type.hashCode() * 1000003 ^ value.hashCode();
  }

  @Override
  public final String toString() {
    return "QueryKey{type=" + type + ", value=" + value + ", normalizedValue=" + normalizedValue + "}";
  }
}
