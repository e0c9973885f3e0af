// Stand-in for the People API's account owner (Google Play services), as the app's account code
// reads it under its own member names; no registry serves it.
package unnamed;

/** An account owner of the device: title is the account's address, subtitle its owner's name. */
public interface Owner {
    String getTitle();

    String getSubtitle();

    String getDescription();

    boolean isExplicit();

    String getThumbnailUrl();

    int getDurationSeconds();

    String getArtist();

    /** The account's id, or null when the host does not know it. */
    String getUrl();
}
