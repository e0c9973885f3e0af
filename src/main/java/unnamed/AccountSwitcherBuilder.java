package unnamed;

/** The interface used for building the account switcher. */
public interface AccountSwitcherBuilder {
  /**
   * Setters return the builder so calls can be chained; setModel returns nothing.
   */
  AccountSwitcherBuilder addAccountProvider(ItemImageLoader accountInfoProxy);

  AccountSwitcherBuilder setImageLoader(TextProvider imageLoader);

  /** Sets the model backing the account switcher. */
  void setModel(AccountSwitcherModel model);

  AccountSwitcherBuilder setAccountProvider(TextProvider accountProvider);
}
