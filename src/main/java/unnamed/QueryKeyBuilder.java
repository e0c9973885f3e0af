/*
 * Collects the fields of a QueryKey through chained setters, which accept null without checks.
 * build validates the required fields and passes the builder to the QueryKey constructor, which
 * copies each field.
 */
package unnamed;

public final class QueryKeyBuilder {
  public TargetTypeMapping type;
  public String value;
  public String normalizedValue;
  public ContactRankingInfo info;
  public SharingContext context;

  QueryKeyBuilder() {}

  public final QueryKeyBuilder setType(TargetTypeMapping type) {
    this.type = type;
    return this;
  }

  public final QueryKeyBuilder setValue(String value) {
    this.value = value;
    return this;
  }

  public final QueryKeyBuilder setNormalized(String normalizedValue) {
    this.normalizedValue = normalizedValue;
    return this;
  }

  public final QueryKeyBuilder setInfo(ContactRankingInfo info) {
    this.info = info;
    return this;
  }

  public final QueryKeyBuilder setContext(SharingContext context) {
    this.context = context;
    return this;
  }

  /** Type, value and context are required. */
  public final QueryKey build() {
    // Each missing field's name is appended in turn. With type and context unset, for example, the
    // message reads "Missing required properties: type context". normalizedValue and info may stay
    // null.
    String missing = "";
    if (type == null) {
      missing = missing.concat(" type");
    }
    if (value == null) {
      missing = missing.concat(" value");
    }
    if (context == null) {
      missing = missing.concat(" context");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new QueryKey(this);
  }
}
