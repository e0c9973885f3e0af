/*
 * run records a trip destination. It reads the item's text, the details' name and the
 * destination's id, then takes one timestamp. That time is stored as the last update time in the
 * controller's data store, and the same values, with 1, are inserted through its trip database.
 */
package unnamed;

/** Stores an item's destination together with the current time. */
public final class ItemSaveRunnable implements Runnable {
  public final TripManager controller;
  public final TextHolder item;
  public final TripMessage details;
  public final TripDestination provider;

  public ItemSaveRunnable(TripManager controller, TextHolder item, TripMessage details,
      TripDestination provider) {
    this.controller = controller;
    this.item = item;
    this.details = details;
    this.provider = provider;
  }

  @Override
  public final void run() {
    TripManager controller = this.controller;
    TextHolder item = this.item;
    TripMessage details = this.details;
    TripDestination provider = this.provider;
    String keyText = item.text;
    String keyAccount = details.name;
    StopId keyTeleport = provider.getId();
    // One timestamp feeds both writes, so the update time and the inserted row carry the same
    // value.
    long now = System.currentTimeMillis();
    controller.dataStore.setLastUpdateTime(keyText, keyTeleport, now);
    controller.tripDao.insertTripDestination(keyText, keyAccount, keyTeleport, 1, now);
  }
}
