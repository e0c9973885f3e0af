package unnamed;

/** Receives what the user does in the contact list: a picked contact and the footer. */
public interface ContactEventHandler extends SuggestionActions {
  void onFooterClicked();
}
