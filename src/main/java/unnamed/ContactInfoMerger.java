/*
 * Merge strategy that drops an item by returning null when its target, or the target's preferred
 * name, is null; otherwise it keeps the item.
 */
package unnamed;

final class ContactInfoMerger implements MergeStrategy {
    @Override
    public final Labeled merge(Labeled labeled, SubmitSession submitSession) {
        TargetHolder targetHolder = (TargetHolder) labeled;
        return (targetHolder.getTarget() == null || targetHolder.getTarget().getPreferredName() == null) ? null : labeled;
    }
}
