/*
 * Collects a contact's name, phonebook label, source and sharing context through chained setters;
 * build then checks the required ones and hands the builder to ContactDetails.
 */
package unnamed;

public final class ContactDetailsBuilder {
  public String name;
  public String phonebookLabel;
  public DetailSource source;
  public SharingContext context;

  ContactDetailsBuilder() {}

  public final ContactDetailsBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public final ContactDetailsBuilder setPhonebookLabel(String phonebookLabel) {
    this.phonebookLabel = phonebookLabel;
    return this;
  }

  public final ContactDetailsBuilder setSource(DetailSource source) {
    this.source = source;
    return this;
  }

  public final ContactDetailsBuilder setContext(SharingContext context) {
    this.context = context;
    return this;
  }

  /** Name, source and context are required; the phonebook label may be missing. */
  public final ContactDetails build() {
    // Missing names are collected so one exception lists them all: with name and context null it
    // reads "Missing required properties: name context".
    String missing = "";
    if (name == null) {
      missing = missing.concat(" name");
    }
    if (source == null) {
      missing = missing.concat(" source");
    }
    if (context == null) {
      missing = missing.concat(" context");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // The constructor copies the four fields, so later setter calls don't change the built object.
    return new ContactDetails(this);
  }
}
