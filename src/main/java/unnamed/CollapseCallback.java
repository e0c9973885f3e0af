package unnamed;

/** Asked to collapse the maximized share sheet. */
public interface CollapseCallback {
    void onCollapseRequested();
}
