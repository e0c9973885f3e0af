package unnamed;

import android.os.Parcelable;

/** An email address of a contact. */
public abstract class EmailField extends Name implements Parcelable {
  public String formattedValue;

  EmailField() {}

  @Override
  public final NameType getNameType() {
    return NameType.EMAIL;
  }

  /** Built with EMAIL on the first call and then reused. */
  @Override
  public final String getDedupKey() {
    if (formattedValue == null) {
      formattedValue = buildDedupKey(IdentifierType.EMAIL, getValue().toString());
    }
    return formattedValue;
  }

  public static EmailFieldBuilder newBuilder() {
    return new EmailFieldBuilderImpl();
  }
}
