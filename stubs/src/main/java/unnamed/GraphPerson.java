// Stand-in for a person of the Play services People graph API (see ServiceApis): its id, display
// name and photo URL (null when it has none).
package unnamed;

public final class GraphPerson {
    private final String id;
    private final String displayName;
    private final String photoUrl;

    GraphPerson(String id, String displayName, String photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
