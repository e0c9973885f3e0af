package unnamed;

public final class ObjectUtils {

    /**
     * fallback goes through NullChecks.checkNotNull only when value is null.
     */
    public static <T> T coalesce(T value, T fallback) {
        return value != null ? value : NullChecks.checkNotNull(fallback);
    }

    /**
     * Two nulls are equal. A null and a non-null are not.
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }
}
