/*
 * Empty marker item that TripsAdapter maps to its overflow header row.
 */
package unnamed;

final class PlaceholderItem {
  PlaceholderItem() {
  }
}
