/*
 * Decides what happens to each item; the implementations shown return either the item or null.
 */
package unnamed;

public interface MergeStrategy {
    Labeled merge(Labeled labeled, SubmitSession submitSession);
}
