package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

/**
 * Contains params for {@link SaveEntitiesTask}.
 */
public final class SaveEntitiesParams {
    public final String key;
    // List of entities to save.
    public final List entities;

    public SaveEntitiesParams(String str, List list) {
        // Both arguments are null-checked. The list is stored as given, not copied.
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(list);
        this.key = str;
        this.entities = list;
    }
}
