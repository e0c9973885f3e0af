/*
 * Orders DiskCacheEntry records for DiskCache ingestion by modification time, oldest first.
 */
package unnamed;

import java.util.Comparator;

final class EntryComparator implements Comparator<DiskCacheEntry> {
    public final static EntryComparator INSTANCE = new EntryComparator();

    // Null first, then oldest first, then by name.
    @Override
    public final int compare(DiskCacheEntry entry1, DiskCacheEntry entry2) {
        if (entry1 == null && entry2 == null) return 0;
        if (entry1 == null) return -1;
        if (entry2 == null) return 1;
        if (entry1.lastModified < entry2.lastModified) { return -1; }
        if (entry1.lastModified > entry2.lastModified) { return 1; }
        // Equal times fall back to name, so entries at time 5 named a and b sort a then b whatever
        // order they came in.
        String str1 = entry1.name;
        String str2 = entry2.name;
        return str1.compareTo(str2);
    }
}
