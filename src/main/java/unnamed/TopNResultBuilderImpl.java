/*
 * Collects the fields of a TopNResult through chained setters and turns them into an immutable
 * TopNResultValue in build. Setters reject null wherever the field is required. build checks that
 * every required field was set, so missing ones surface as a single IllegalStateException naming
 * all of them rather than as a null later on.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class TopNResultBuilderImpl extends TopNResultBuilder {

  public AffinityContext affinityContext;
  public ImmutableList scoringParams;
  public ImmutableList items;
  public LoadStatus status;
  public Long cacheLastUpdatedTime;
  public SyncStatus callbackMetadata;
  /**
   * Boxed so that null can mean never set, which a primitive false could not express.
   */
  public Boolean containsPartialResults;

  TopNResultBuilderImpl() {
  }

  /**
   * Each setter overwrites any earlier value, so the last call wins, and returns this for
   * chaining.
   */
  @Override
  public final TopNResultBuilder setAffinityContext(AffinityContext affinityContext) {
    if (affinityContext == null) {
      throw new NullPointerException("Null affinityContext");
    } else {
      this.affinityContext = affinityContext;
      return this;
    }
  }

  @Override
  public final TopNResultBuilder setScoringParams(ImmutableList scoringParams) {
    if (scoringParams == null) {
      throw new NullPointerException("Null scoringParams");
    } else {
      this.scoringParams = scoringParams;
      return this;
    }
  }

  @Override
  public final TopNResultBuilder setItems(ImmutableList items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    } else {
      this.items = items;
      return this;
    }
  }

  @Override
  public final TopNResultBuilder setStatus(LoadStatus status) {
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      return this;
    }
  }

  /**
   * The only optional property: null is accepted and passed through to the result.
   */
  @Override
  public final TopNResultBuilder setCacheLastUpdatedTime(Long cacheLastUpdatedTime) {
    this.cacheLastUpdatedTime = cacheLastUpdatedTime;
    return this;
  }

  @Override
  public final TopNResultBuilder setCallbackMetadata(SyncStatus callbackMetadata) {
    if (callbackMetadata == null) {
      throw new NullPointerException("Null callbackMetadata");
    } else {
      this.callbackMetadata = callbackMetadata;
      return this;
    }
  }

  @Override
  public final TopNResultBuilder setContainsPartialResults(boolean containsPartialResults) {
    this.containsPartialResults = Boolean.valueOf(containsPartialResults);
    return this;
  }

  @Override
  public final TopNResult build() {
    // Names of unset required fields accumulate here, each with a leading space. If items and
    // status were never set, the message reads "Missing required properties: items status".
    String missing = "";
    if (this.affinityContext == null) {
      missing = String.valueOf(missing).concat(" affinityContext");
    }
    if (this.scoringParams == null) {
      missing = String.valueOf(missing).concat(" scoringParams");
    }
    if (this.items == null) {
      missing = String.valueOf(missing).concat(" items");
    }
    if (this.status == null) {
      missing = String.valueOf(missing).concat(" status");
    }
    if (this.callbackMetadata == null) {
      missing = String.valueOf(missing).concat(" callbackMetadata");
    }
    if (this.containsPartialResults == null) {
      missing = String.valueOf(missing).concat(" containsPartialResults");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:"
          .concat(valueOf) : new String("Missing required properties:"));
    } else {
      // The builder keeps its values, so build can be called again, before or after further setter
      // calls; each call makes a new value object.
      return new TopNResultValue(this.affinityContext, this.scoringParams, this.items, this.status,
          this.cacheLastUpdatedTime, this.callbackMetadata,
          this.containsPartialResults.booleanValue());
    }
  }
}
