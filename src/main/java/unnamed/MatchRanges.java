/*
 * Holds the matching state ContactMatcher keeps for one field: exact and fuzzy tokens, ascending
 * source positions, a callback, and two mutable lists of exact and fuzzy hit ranges. builder()
 * defaults fuzzy tokens and source positions to empty and gives each instance new ArrayLists, so
 * hit lists are not shared. Two static helpers turn collected hits into final ranges:
 * mergeOverlapping joins them, and subtractRanges maps fuzzy hits back onto raw-text positions.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.google.common.collect.ImmutableList;

@SuppressWarnings("rawtypes")
public abstract class MatchRanges {

    /**
     * Orders ranges by start, then by length.
     */
    public static final Comparator RANGE_ORDER = (Comparator<MatchRange>) (mr1, mr2) -> {
        int startRel = CollectionUtils.compareInts(mr1.getFirst(), mr2.getFirst());
        if (startRel != 0) {
            return startRel;
        }
        return CollectionUtils.compareInts(mr1.getSecond(), mr2.getSecond());
    };

    public static MatchRangesBuilder builder() {
        return new MatchRangesBuilderImpl().setFuzzy(ImmutableList.of())
                .setSource(ImmutableList.of())
                .setMatched(new ArrayList())
                .setUnmatched(new ArrayList());
    }

    // Shifts range bounds past the given positions of stripped characters.
    static ImmutableList subtractRanges(ImmutableList ranges, List positions) {
        // Flattens each range into its inclusive start and end, so that every bound can be shifted
        // on its own.
        List flatRange = new ArrayList();
        ImmutableList range = ranges;
        int rSize = range.size();
        for (int q = 0; q < rSize; ++q) {
            MatchRange m1 = (MatchRange) range.get(q);
            int startRel = m1.getFirst();
            flatRange.add(startRel);
            flatRange.add(startRel + m1.getSecond() - 1);
        }
        // Positions must be ascending, and the bounds must be in sorted order, because shift only
        // grows. Each bound moves right by the number of positions at or before its shifted value.
        if (!positions.isEmpty()) {
            int i = 0;
            int shift = 0;
            while (i < flatRange.size()) {
                int x = shift + (Integer) flatRange.get(i);
                // For example, range (2, 3) with positions [1, 3]: the start 2 becomes 3, which is
                // not below 3, so it shifts again to 4; the end 4 then becomes 6, giving (4, 3).
                if (shift == positions.size() || x < (Integer) positions.get(shift)) {
                    flatRange.set(i, x);
                    ++i;
                    continue;
                }
                ++shift;
            }
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        // Rebuilds each start/end pair as a start and a length.
        while (flatRange.size() > 1) {
            int from = (Integer) flatRange.remove(0);
            int range_length = (Integer) flatRange.remove(0) - from + 1;
            MatchRange final_range = MatchRange.of(from, range_length);
            builder.add(final_range);
        }
        return builder.build();
    }

    /**
     * Returns the ranges sorted and merged. Ranges that overlap or touch are joined, so (0, 3) and
     * (3, 2) become (0, 5) because 3 is at most 0 + 3. Lists with zero or one range are copied
     * unchanged.
     */
    protected static final ImmutableList mergeOverlapping(List r) {
        if (r.size() <= 1) {
            return ImmutableList.copyOf(r);
        }
        // Sorts the caller's list in place; after sorting, each range can only extend the last
        // queued one or start a new one.
        Collections.sort(r, RANGE_ORDER);
        ArrayDeque<MatchRange> queue = new ArrayDeque<>();
        queue.add((MatchRange) r.get(0));
        // The loop starts again from the first range, which merges with itself and stays
        // unchanged.
        for (MatchRange range : (List<MatchRange>) r) {
            MatchRange last = queue.peekLast();
            if (range.getFirst() <= last.getFirst() + last.getSecond()) {
                queue.removeLast();
                int delta = range.getSecond() + (range.getFirst() - last.getFirst());
                int max = Math.max(last.getSecond(), delta);
                queue.add(MatchRange.of(last.getFirst(), max));
                continue;
            }
            queue.add(range);
        }
        return ImmutableList.copyOf(queue);
    }


    public abstract ImmutableList getExact();

    public abstract ImmutableList getFuzzy();

    /**
     * Character positions used by subtractRanges to shift fuzzy hits; they must be ascending.
     */
    public abstract ImmutableList getSource();

    public abstract ListConsumer getCallback();

    /**
     * Ranges from exact-token hits, filled during matching.
     */
    public abstract List getMatched();

    /**
     * Ranges from fuzzy-token hits, filled during matching.
     */
    public abstract List getUnmatched();

}
