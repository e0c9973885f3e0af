package unnamed;

import android.os.Parcelable;

/** Wrapper class for autocompletions. */
public abstract class Autocompletion implements Parcelable {

  /**
   * The package-private constructor keeps implementations inside this package.
   */
  Autocompletion() {}

  public abstract AutocompletionType getType();

  public abstract SuggestionSet getPerson();
}
