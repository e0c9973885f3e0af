/*
 * Mutable pair of strings that PairFetchTask reads as first and second.
 */
package unnamed;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
