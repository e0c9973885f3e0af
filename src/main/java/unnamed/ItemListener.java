/*
 * Callback pair for an Attachable item being attached and detached.
 */
package unnamed;

public interface ItemListener {
    void onAttach(Attachable item);

    void onDetach(Attachable item);
}
