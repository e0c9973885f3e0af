package unnamed;

/** Told when the device's account owners change; the flags say which of their data changed (1: the owners). */
public interface OwnerChangeListener {
    void onOwnersChanged(int changedData);
}
