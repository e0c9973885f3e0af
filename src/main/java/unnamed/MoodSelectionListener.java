package unnamed;

/** Defines the SelectionListener between Mood and caller. */
public interface MoodSelectionListener {
    /**
     * actionType is the nonzero value chosen per mood type in MoodListAdapter.onBindViewHolder.
     */
    void onMoodSelected(String tripId, String moodId, int actionType);
}
