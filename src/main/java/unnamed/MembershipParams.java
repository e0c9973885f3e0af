/*
 * Holds a key and an item list for ListMembershipTask. Both are checked non-null at construction.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

public final class MembershipParams {
    public final String key;
    public final List items;

    public MembershipParams(String str, List list) {
        this.key = Preconditions.checkNotNull(str);
        this.items = Preconditions.checkNotNull(list);
    }
}
