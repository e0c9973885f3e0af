package unnamed;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Wrapper class for autocompletions. */
public abstract class Autocompletion implements Parcelable {

  /**
   * The package-private constructor keeps implementations inside this package.
   */
  Autocompletion() {}

  public abstract ObjectType getObjectType();

  public abstract SuggestionSet getPerson();

  public abstract GroupSearchResult getGroup();

  /** The person's fields, best first; a group has none. */
  public final Name[] getFields() {
    if (getPerson() == null) {
      return new Name[0];
    }
    return (Name[]) getPerson().sortedItems().toArray(new Name[0]);
  }

  /** The fields that matched the query, that is those whose context holds match ranges. */
  public final Name[] getMatchedFields() {
    List matched = new ArrayList();
    for (Name field : getFields()) {
      if (field.getMetadata() != null && field.getMetadata().tags != null
          && !field.getMetadata().tags.isEmpty()) {
        matched.add(field);
      }
    }
    return (Name[]) matched.toArray(new Name[0]);
  }
}
