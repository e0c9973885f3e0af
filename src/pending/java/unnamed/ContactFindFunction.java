/*
 * Finds the first group whose key, as a string, equals the target name, and pairs the name with
 * that group's entry label.
 */
package unnamed;

/** Looks up the label of the group whose key matches the target name. */
final class ContactFindFunction implements TransformFunction {
    public final String targetName;

    ContactFindFunction(String name) {
        this.targetName = name;
    }

    @Override
    public final Object apply(Object input) {
        String targetName = this.targetName;
        SuggestionSet suggestionSet = (SuggestionSet) input;
        String label = null;
        // A null set, no groups or no match leave label null, but a pair is still returned.
        // Example: keys "a" and "b" with target "b" yield the second group's label. targetName
        // must be non-null, since equals is called on it.
        if (suggestionSet != null && suggestionSet.getGroups().length > 0) {
            SuggestionGroup[] groups = suggestionSet.getGroups();
            for (int index = 0; index < groups.length; index++) {
                if (targetName.equals(groups[index].getKey().toString())) {
                    label = groups[index].getEntry().getLabel();
                    break;
                }
            }
        }
        return new AddressLabelPair(targetName, label);
    }

}
