package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bundles params for {@link EntityListFetchTask}.
 */
public final class NamedList {
    public final String key;
    public final List values; // List of entity ids to be fetched.

    /**
     * The ids are copied, so later changes to entityIds do not show here. A non-String element
     * throws ClassCastException.
     */
    public NamedList(String accountName, List entityIds) {
        this.key = accountName;
        this.values = new ArrayList(entityIds.size());
        for (String str2 : (List<String>) entityIds) {
            this.values.add(str2);
        }
    }
}
