/*
 * Copies a member's primary and secondary text, replacing each empty string with "-".
 */
package unnamed;

public final class LabelPair {
    public final String primary;
    public final String secondary;

    public LabelPair(ProtoMember member) {
        this.primary = !member.getPrimary().isEmpty() ? member.getPrimary() : "-";
        this.secondary = !member.getSecondary().isEmpty() ? member.getSecondary() : "-";
    }
}
