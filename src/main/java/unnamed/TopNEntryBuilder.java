/*
 * Mutable holder whose public fields and chained setters fill a TopNEntry. build checks only that
 * kind is non-null and then hands the builder to the TopNEntry constructor, which copies each
 * field. The setters do no null checks, so setKind(null) is caught only at build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Every list starts empty; the kind defaults to PERSON. */
public final class TopNEntryBuilder {
  public ContactKind kind = ContactKind.PERSON;
  public ImmutableList names = ImmutableList.of();
  public ImmutableList fields = ImmutableList.of();
  public ImmutableList targets = ImmutableList.of();
  public ImmutableList photos = ImmutableList.of();
  public ImmutableList related = ImmutableList.of();
  public ImmutableList all = ImmutableList.of();
  /**
   * Unlike the other lists, this one starts null; TopNEntry.toCandidate substitutes an empty list
   * for it.
   */
  public ImmutableList details;
  /**
   * count starts at 0, and source, target and token start at null, until set.
   */
  public int count;
  public DetailSource source;
  public SharingContext target;
  public String token;

  TopNEntryBuilder() {}

  public final TopNEntryBuilder setKind(ContactKind kind) {
    this.kind = kind;
    return this;
  }

  public final TopNEntryBuilder setNames(ImmutableList names) {
    this.names = names;
    return this;
  }

  public final TopNEntryBuilder setContacts(ImmutableList fields) {
    this.fields = fields;
    return this;
  }

  public final TopNEntryBuilder setTargets(ImmutableList targets) {
    this.targets = targets;
    return this;
  }

  public final TopNEntryBuilder setPhotos(ImmutableList photos) {
    this.photos = photos;
    return this;
  }

  public final TopNEntryBuilder setRelated(ImmutableList related) {
    this.related = related;
    return this;
  }

  public final TopNEntryBuilder setAll(ImmutableList all) {
    this.all = all;
    return this;
  }

  /** May be null. */
  public final TopNEntryBuilder setDetails(ImmutableList details) {
    this.details = details;
    return this;
  }

  public final TopNEntryBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  public final TopNEntryBuilder setSource(DetailSource source) {
    this.source = source;
    return this;
  }

  public final TopNEntryBuilder setTarget(SharingContext target) {
    this.target = target;
    return this;
  }

  public final TopNEntryBuilder setToken(String token) {
    this.token = token;
    return this;
  }

  public final TopNEntry build() {
    // Only kind is checked; any other field set to null reaches TopNEntry as null.
    if (kind == null) {
      throw new IllegalStateException("Missing required properties: kind");
    }
    // TopNEntry copies the fields when it is constructed, so later setter calls on this builder
    // don't change entries already built.
    return new TopNEntry(this);
  }
}
