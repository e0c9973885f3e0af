/*
 * Single-method test on a String, usable as a lambda target.
 */
package unnamed;

public interface StringPredicate {
    boolean test(String value);
}
