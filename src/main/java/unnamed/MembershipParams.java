package unnamed;

import java.util.List;

public final class MembershipParams {
    public final String key;
    public final List items;

    /**
     * Both arguments are null-checked here, so the task never sees null fields.
     */
    public MembershipParams(String str, List list) {
        this.key = (String) Preconditions2.checkNotNull(str);
        this.items = (List) Preconditions2.checkNotNull(list);
    }
}
