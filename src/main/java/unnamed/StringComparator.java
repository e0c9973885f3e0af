/*
 * Defines a prefix test on top of an abstract string order that subclasses supply.
 */
package unnamed;

public abstract class StringComparator {
    protected abstract int compare(String left, String right);

    public final boolean matchesPrefix(String q, String resultToken) {
        // resultToken must sort at or after q, and at or before q with U+FDC7 appended.
        return compare(resultToken, q) >= 0 && compare(resultToken, q + '\uFDC7') <= 0;
    }

    protected StringComparator() {
    }
}
