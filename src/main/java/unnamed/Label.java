/*
 * Immutable holder for one label string, set once in the constructor.
 */
package unnamed;

/**
 * Holds a label.
 */
public final class Label {
    public final String label;

    public Label(String label) {
        this.label = label;
    }
}
