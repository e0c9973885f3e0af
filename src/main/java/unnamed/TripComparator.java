/*
 * Orders saved lists by the rank their count has in ListRepository.priorities, then by label
 * ignoring case.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator for {@link ListItem} instances
 */
final class TripComparator implements Comparator {

    public static final Comparator INSTANCE = new TripComparator();

    private TripComparator() { }

    @Override
    public int compare(Object o1, Object o2) {
        ListItem a = (ListItem) o1;
        ListItem b = (ListItem) o2;

        int val = Integer.compare((Integer) ListRepository.priorities.get(a.info.count), (Integer) ListRepository.priorities.get(b.info.count));

        if (val != 0) {
            return val;
        }

        // When either label is null, lists of equal rank compare equal, so the stable sort keeps
        // their input order.
        if (a.info.label != null && b.info.label != null) {
            return a.info.label.toLowerCase().compareTo(b.info.label.toLowerCase());
        }

        return 0;
    }
}
