/*
 * Builds PeopleKitDelegate clients; PeopleKitManager calls it on a cache miss.
 */
package unnamed;

import android.content.Context;

public abstract class PeopleKitFactory {

    PeopleKitFactory() {
    }

    public abstract PeopleKitDelegate createClient(Context context, String str, String str2, int i, String str3);
}
