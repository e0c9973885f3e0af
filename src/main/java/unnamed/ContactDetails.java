package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A name of a contact with its phonebook label (the index letter the contacts provider gives it),
 * where it came from and its SharingContext. The match ranges of the last query go to the
 * context's tags.
 */
public final class ContactDetails implements TargetHolder {
  public final String name;
  public final String phonebookLabel;
  public final DetailSource source;
  public final SharingContext context;

  ContactDetails(ContactDetailsBuilder builder) {
    this.name = builder.name;
    this.phonebookLabel = builder.phonebookLabel;
    this.source = builder.source;
    this.context = builder.context;
  }

  public static ContactDetailsBuilder newBuilder() {
    return new ContactDetailsBuilder();
  }

  public final String getText() {
    return name;
  }

  public final String getPhonebookLabel() {
    return phonebookLabel;
  }

  public final DetailSource getSource() {
    return source;
  }

  @Override
  public final SharingContext getTarget() {
    return context;
  }

  public final ImmutableList getMatches() {
    return context.tags;
  }

  public final void setMatches(ImmutableList matches) {
    context.tags = matches;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ContactDetails)) {
      return false;
    }
    ContactDetails that = (ContactDetails) o;
    return name.equals(that.name) && source == that.source;
  }

  @Override
  public final int hashCode() {
    return name.hashCode() * 1000003 ^ source.hashCode();
  }

  @Override
  public final String toString() {
    return "ContactDetails{name=" + name + ", phonebookLabel=" + phonebookLabel + ", source=" + source + "}";
  }
}
