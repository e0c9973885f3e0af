/*
 * Holds small static helpers for enums, joining, identifier suffixes and integer comparison, plus
 * a shared comparator that orders targets by descending score.
 */
package unnamed;

import java.util.Comparator;
import com.google.common.base.Functions;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

public final class CollectionUtils {
    public static final Comparator SCORE_COMPARATOR = new TargetScoreComparator();

    private CollectionUtils() {
    }

    @Deprecated
    public static Enum getEnumOrDefault(int index, Class clazz) {
        Enum[] enums = (Enum[]) Preconditions.checkNotNull(clazz).getEnumConstants();
        if (index >= 0 && index < enums.length) {
            return enums[index];
        } else {
            return enums[0];
        }
    }

    /**
     * Each element is turned into text with toString and joined, so a list of 1 and 2 gives "1;2".
     */
    public static String joinWithSemicolon(Iterable iterable) {
        return Joiner.on(";").join(Iterables.transform(iterable, Functions.toStringFunction()));
    }

    /**
     * Appends "|GROUP" to the identifier, so "abc" becomes "abc|GROUP". A null identifier passes
     * through String.valueOf and gives "null|GROUP".
     */
    public static String appendGroupSuffix(String identifier) {
        String extendedId = String.valueOf(identifier);
        String key = "|GROUP";
        return key.length() != 0 ? extendedId.concat(key) : new String(extendedId);
    }

    /**
     * Returns -1, 0 or 1. For example, compareInts(3, 7) is -1.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }
}
