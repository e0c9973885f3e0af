/*
 * Merge strategy that returns every item unchanged and ignores the session.
 */
package unnamed;

final class KeepAllMerger implements MergeStrategy {
    @Override
    public final Labeled merge(Labeled labeled, SubmitSession submitSession) {
        return labeled;
    }
}
