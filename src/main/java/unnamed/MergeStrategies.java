/*
 * Shared instances of the three merge strategies. None of them has fields, so a single instance
 * serves every caller.
 */
package unnamed;

public class MergeStrategies {
    public static final MergeStrategy KEEP_ALL = new KeepAllMerger();
    public static final MergeStrategy REMOVE_DUPLICATES = new RemoveDuplicatesMerger();
    public static final MergeStrategy REMOVE_WITHOUT_CONTACT_INFO = new ContactInfoMerger();
}
