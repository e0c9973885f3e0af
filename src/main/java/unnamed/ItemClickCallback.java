package unnamed;

/**
 * Told what happens to the candidates of the contact list: a tap, a removal, and the finished
 * selection.
 */
public interface ItemClickCallback {
    void onCandidateClicked(Candidate candidate);

    void onCandidateRemoved(Candidate candidate);

    void onResult(ConfigParcelable result);
}
