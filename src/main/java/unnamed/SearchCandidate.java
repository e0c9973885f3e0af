/*
 * Immutable holder of one place suggestion: three strings and the anchor details used to build its
 * location.
 */
package unnamed;

final class SearchCandidate {

  public final String title;
  public final String mid;
  public final String subtitle;
  public final Anchor details;

  public SearchCandidate(String title, String mid, String subtitle, Anchor details) {
    this.title = title;
    this.mid = mid;
    this.subtitle = subtitle;
    this.details = details;
  }
}
