package unnamed;

/** Told when one accordion of a tips page expands, so the others can fold. */
public interface AccordionListener {
  void collapseOthers(TravelerToggleView except);
}
