package unnamed;

/**
 * Receives an item id; the controller passes it the result of a delete task.
 */
public interface ItemSelectedListener {
  void onItemSelected(int id);
}
