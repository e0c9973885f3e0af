/*
 * Removes pending items stored under a key in the background and returns whether the removal
 * succeeded.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

public final class ListMembershipTask extends LifecycleAsyncTask {
    public FeedStore membershipService;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        MembershipParams[] membershipParamsArr = (MembershipParams[]) objArr;
        // Exactly one params element is allowed, and any other count throws. An empty item list
        // returns false without calling the store.
        Preconditions.checkArgument(membershipParamsArr.length == 1);
        String str = membershipParamsArr[0].key;
        List list = membershipParamsArr[0].items;
        return !list.isEmpty() && this.membershipService.removePendingItems(str, list);
    }
}
