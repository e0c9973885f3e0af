package unnamed;

/**
 * Receives the date picked in a DatePickerField, as UTC midnight in milliseconds.
 */
public interface DatePickerListener {
  void onDateChanged(long date);
}
