package unnamed;

/** A listener for keeping track of the selected label. */
public interface LabelSelectionListener {
  /** Called when a new label is to be selected. */
  void onLabelSelected(MapLabel object);
}
