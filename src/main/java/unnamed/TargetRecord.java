/*
 * Holds a context, name, integer kind and details for one target. It can also count the
 * suggestions whose contact target has type code 3, 4 or 5.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class TargetRecord {

    public Context context;
    public String name;
    public int kind;
    public TargetDetails details;

    public TargetRecord(Context context, String name, int kind, TargetDetails details) {
        this.context = context;
        this.name = name;
        this.kind = kind;
        this.details = details;
    }

    /**
     * The list is raw, so each element is cast to Suggestion. An element of another type throws
     * ClassCastException, and an empty list gives 0.
     */
    public static int countEligible(List suggestions) {
        int i = 0;
        Iterator iterator = suggestions.iterator();
        while (iterator.hasNext()) {
            int type = ContactTypes.typeOf(((Suggestion) iterator.next()).contactTarget);
            if (type == 3 || type == 4 || type == 5) {
                i++;
            }
        }
        return i;
    }
}
