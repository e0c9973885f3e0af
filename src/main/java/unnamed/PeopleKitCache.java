package unnamed;

import android.util.SparseArray;

/** Holds the cached PeopleKit clients and the account they belong to. */
public final class PeopleKitCache {

    public SparseArray clients;

    public String account;

    private PeopleKitCache() {
    }

    PeopleKitCache(byte b) {
        this();
    }

}
