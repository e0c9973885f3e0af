package unnamed;

/** How a tap target's pulse is drawn. */
public enum PulseStyle {
  PULSE_WITH_INNER_CIRCLE
}
