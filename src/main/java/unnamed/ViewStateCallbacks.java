/*
 * Interface of seven view-state callbacks with no return values; implementers must supply each.
 */
package unnamed;

public interface ViewStateCallbacks {
    void onStateSelected(ConfigParcelable configParcelable);

    void onToggled(boolean z);

    void onHidden();

    void onShown();

    void onRefreshed();

    void onCleared();

    void onDismissed();
}
