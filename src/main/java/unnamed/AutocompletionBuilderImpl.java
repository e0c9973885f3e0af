/*
 * Builds Autocompletion values for AutocompletionFactory. The builder collects a type and a
 * suggestion set, and build turns them into a Value. A Value writes type, person and group to a
 * Parcel, and CREATOR reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The builder that AutocompletionFactory uses, with the value class it builds. */
final class AutocompletionBuilderImpl extends AutocompletionBuilder {
  public ObjectType type;
  public SuggestionSet suggestionSet;

  AutocompletionBuilderImpl() {}

  @Override
  public final AutocompletionBuilder setSuggestionSet(SuggestionSet suggestionSet) {
    this.suggestionSet = suggestionSet;
    return this;
  }

  @Override
  protected final AutocompletionBuilder setType(ObjectType type) {
    this.type = type;
    return this;
  }

  @Override
  protected final SuggestionSet getSuggestionSet() {
    return suggestionSet;
  }

  @Override
  protected final Autocompletion build() {
    // type is required; a null suggestionSet is passed through as it is.
    if (type == null) {
      throw new IllegalStateException("Missing required properties: type");
    }
    // build always passes a null group, so only createFromParcel can produce a Value carrying a
    // group.
    return new Value(type, suggestionSet, null);
  }

  /** A person or a group autocompletion, written to and read from a parcel. */
  static final class Value extends Autocompletion {
    public static final Parcelable.Creator<Value> CREATOR =
        new Parcelable.Creator<Value>() {
          @Override
          public Value createFromParcel(Parcel in) {
            // The loader of Value's own class is used to read both nested parcelables.
            ClassLoader loader = Value.class.getClassLoader();
            // The type is read back by ordinal, so writer and reader must share ObjectType's
            // constant order. An out-of-range int throws ArrayIndexOutOfBoundsException.
            return new Value(ObjectType.values()[in.readInt()],
                (SuggestionSet) in.readParcelable(loader), (GroupSearchResult) in.readParcelable(loader));
          }

          @Override
          public Value[] newArray(int size) {
            return new Value[size];
          }
        };

    private final ObjectType type;
    private final SuggestionSet person;
    private final GroupSearchResult group;

    Value(ObjectType type, SuggestionSet person, GroupSearchResult group) {
      this.type = type;
      this.person = person;
      this.group = group;
    }

    @Override
    public ObjectType getObjectType() {
      return type;
    }

    @Override
    public SuggestionSet getPerson() {
      return person;
    }

    @Override
    public GroupSearchResult getGroup() {
      return group;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The write order of ordinal, person, group must match the read order in createFromParcel.
      dest.writeInt(type.ordinal());
      dest.writeParcelable(person, flags);
      dest.writeParcelable(group, flags);
    }
  }
}
