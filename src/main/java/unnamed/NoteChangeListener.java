package unnamed;

/**
 * Receives a saved note's text along with the id returned by the save task.
 */
public interface NoteChangeListener {
  void onNoteChanged(int id, String note);
}
