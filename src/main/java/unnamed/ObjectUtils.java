package unnamed;

import dagger.internal.Preconditions;

public final class ObjectUtils {

    /**
     * fallback goes through Preconditions.checkNotNull only when value is null.
     */
    public static <T> T coalesce(T value, T fallback) {
        return value != null ? value : Preconditions.checkNotNull(fallback);
    }

    /**
     * Two nulls are equal. A null and a non-null are not.
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }

    /**
     * Folds the value's hash into hash: 31 * hash plus the value's hash code, 0 for null.
     */
    public static int combineHash(Object value, int hash) {
        return 31 * hash + (value == null ? 0 : value.hashCode());
    }
}
