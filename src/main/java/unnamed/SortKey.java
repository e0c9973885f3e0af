/*
 * Orders keys by id type in PersonIdType declaration order, then by value using String.compareTo.
 * For example, EMAIL "z" sorts before PHONE_NUMBER "a". A null argument returns -1.
 */
package unnamed;

public abstract class SortKey implements Comparable {
    SortKey() {
    }

    @Override
    public int compareTo(Object obj) {
        SortKey sortKey = (SortKey) obj;
        if (sortKey == null) {
            return -1;
        }
        int compareTo = getType().compareTo(sortKey.getType());
        if (compareTo != 0) {
            return compareTo;
        }
        return getValue().compareTo(sortKey.getValue());
    }

    public abstract String getValue();

    public abstract PersonIdType getType();
}
