package unnamed;

import com.google.common.collect.ImmutableList;

/** Builder for {@link GroupSearchResult}. */
public abstract class SearchResultBuilder {

  /**
   * Each setter fills the matching getter of GroupSearchResult; build returns the assembled result.
   */
  SearchResultBuilder() {}

  /** Sets the id from the result profile. */
  public abstract SearchResultBuilder setId(String id);

  /** Sets the name from the result profile. */
  public abstract SearchResultBuilder setName(String name);

  /** Sets the result profile. */
  public abstract SearchResultBuilder setProfile(ValueRecord profile);

  /** Sets the list of fields from the result. */
  public abstract SearchResultBuilder setFields(ImmutableList fields);

  /** Sets the list of containers for the result. */
  public abstract SearchResultBuilder setContainers(ImmutableList containers);

  /** Builds the GroupSearchResult. */
  public abstract GroupSearchResult build();
}
