// Stand-in for the People API's owner buffer (Google Play services), not served by any registry.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The owners of one load; release() drops them. */
public final class AccountOwnerList {
    private List<AccountOwner> owners;

    AccountOwnerList(List<AccountOwner> owners) {
        this.owners = new ArrayList<>(owners);
    }

    public int getCount() {
        return owners.size();
    }

    public Object get(int position) {
        return owners.get(position);
    }

    public void release() {
        owners = new ArrayList<>();
    }
}
