/*
 * Single callback taking two strings.
 */
package unnamed;

public interface StringPairListener {
    void onLinkParsed(String str, String str2);
}
