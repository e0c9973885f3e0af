package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list of the accounts selected before the current one, most recent first. */
public final class RecentAccountItemStyle extends AccountItemStyle {
    @Override
    public final List items(AccountSwitcherModel model) {
        List items = new ArrayList();
        if (model.hasFirstRecent()) {
            items.add(model.getFirstRecent());
        }
        if (model.hasSecondRecent()) {
            items.add(model.getSecondRecent());
        }
        return items;
    }
}
