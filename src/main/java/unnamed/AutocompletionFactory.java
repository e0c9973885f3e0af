/*
 * Turns candidate contacts into person autocompletions. The factory holds one
 * SuggestionSetFactory, made at creation from the options, query and timestamp, and each
 * toAutocompletion call converts a contact through it before building.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Creates autocompletions. */
public final class AutocompletionFactory {
  public final SuggestionSetFactory key;

  /**
   * Creates autocompletions from candidates.
   *
   * @param query The query.
   */
  private AutocompletionFactory(PeopleClientConfig options, String query, long timestamp) {
    key = SuggestionSetFactory.create(options, query, timestamp);
  }

  /**
   * Creates an autocompletion from a contact.
   *
   * @param contact The contact.
   */
  public final Autocompletion toAutocompletion(CandidateContact contact) {
    AutocompletionBuilder builder =
        new AutocompletionBuilderImpl()
            .setType(ObjectType.PERSON)
            .setSuggestionSet(
                key.toSuggestionSet(contact, null));
    // Fails with IllegalArgumentException when the suggestion set factory returns null for the
    // contact, so build is only reached with a person suggestion set in place.
    Preconditions.checkArgument(
        builder.getSuggestionSet() != null,
        "Autocompletions must only contain one of: person...");
    if (builder.getSuggestionSet() != null) {
      builder.setType(ObjectType.PERSON);
    }
    return builder.build();
  }

  /** Factory method. */
  public static AutocompletionFactory create(
      PeopleClientConfig options, String query, long timestamp) {
    return new AutocompletionFactory(options, query, timestamp);
  }
}
