package unnamed;

/** A tap on a row's avatar acts as a tap on the row. */
final class AvatarSelectionListener implements AvatarSelectionCallback {
  public final ContactViewHolder holder;

  AvatarSelectionListener(ContactViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onSelectedChanged(boolean selected) {
    ExpandableContactAdapter.performRowClick(holder);
  }
}
