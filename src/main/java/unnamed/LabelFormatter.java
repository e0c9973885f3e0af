package unnamed;

/** Turns an axis value into the text of its tick label. */
public interface LabelFormatter {
  String format(Object value);
}
