package unnamed;

/**
 * The value base of AutocompleteEntry: a person's name as a suggestion shows it (the title), a
 * second line, and the name's SharingContext, which carries the query's match ranges.
 */
abstract class BaseAutocompleteEntry extends NotificationContent {
  private final CharSequence profileName;
  private final CharSequence primaryText;
  private final SharingContext sharingContext;

  BaseAutocompleteEntry(CharSequence profileName, CharSequence primaryText, SharingContext sharingContext) {
    this.profileName = profileName;
    this.primaryText = primaryText;
    this.sharingContext = sharingContext;
  }

  public final CharSequence getProfileName() {
    return profileName;
  }

  public final CharSequence getPrimaryText() {
    return primaryText;
  }

  public final SharingContext getSharingContext() {
    return sharingContext;
  }

  @Override
  public final CharSequence getTitle() {
    return profileName;
  }

  @Override
  public final CharSequence getSubtitle() {
    return primaryText;
  }

  @Override
  public final SharingContext getTarget() {
    return sharingContext;
  }
}
