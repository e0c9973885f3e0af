/*
 * Lets several tokens share one indoor Engine while only one at a time may change it. The static
 * activeId names the active token, and -1 means none is active. A token becomes active through
 * tryActivate when no token is active or it already is, and only its own deactivate frees the
 * slot. Reads and selection changes reach the engine only while isActive is true; otherwise the
 * getters return null and the setters do nothing.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Controls the active building and level of the indoor state while this token is the active one.
 */
public final class IndoorToken implements IndoorStateProvider {

    // The active token id
    public static long activeId = -1;
    public static final AtomicLong nextId = new AtomicLong(0);

    /**
     * Ids come from a shared counter starting at 0, so each token gets a distinct id and none
     * starts at -1.
     */
    public final long id = nextId.getAndIncrement();
    public final Engine indoorState;

    public IndoorToken(Engine indoorState) {
        this.indoorState = Preconditions.checkNotNull(indoorState, "indoorState");
    }

    /**
     * Tries to activate this token (else another one holds it).
     * @return True if the token is now active, false if not.
     */
    public boolean tryActivate() {
        // Calling this on the token that is already active also returns true.
        if (activeId == id || activeId == -1) {
            activeId = id;
            return true;
        }
        return false;
    }


    /**
     * Deactivates this token to allow another one to become active.
     */
    public void deactivate() {
        if (activeId == id) {
            activeId = -1;
        }
    }

    @Override
    public IndoorStateInfo getIndoorState() {
        if (isActive()) {
            return indoorState.getState();
        }
        return null;
    }

    @Override
    public boolean isActive() {
        return id == activeId;
    }

    @Override
    public void setBuilding(Object buildingId) {
        // instanceof is false for null, so a null building is rejected here even when the token is
        // inactive.
        Preconditions.checkArgument(buildingId instanceof SelectedKey, "buildingId");
        if (isActive()) {
            Engine indoorState = this.indoorState;
            SelectedKey buildingKey = (SelectedKey) buildingId;
            Preconditions.checkNotNull(buildingKey, "buildingId");
            // The key is first applied with EMPTY_SELECTION; only when that returns true is it
            // applied again with the engine's current selection.
            if (indoorState.applySelection(buildingKey, Engine.EMPTY_SELECTION)) {
                indoorState.applySelection(buildingKey, indoorState.selection);
            }
        }
    }

    @Override
    public void setLevel(Object levelId) {
        // Null passes this check, but checkNotNull below rejects it once the token is active; an
        // inactive token ignores it.
        Preconditions.checkArgument(levelId == null || levelId instanceof SelectedKey, "levelId");
        if (isActive()) {
            Preconditions.checkNotNull(levelId, "levelId");
            Engine indoorState = this.indoorState;
            SelectedKey levelKey = (SelectedKey) levelId;
            synchronized (indoorState.lock) {
                if (levelKey.equals(indoorState.activeLevel)) {
                    return;
                }
                BuildingList buildings = indoorState.buildings;
                // Copies the building values out of the linked list into a list sized by the
                // index, for the scan below.
                ArrayList<Object> list = new ArrayList<>(buildings.index.size());
                for (BuildingNode node = buildings.head; node != null; node = node.next) {
                    list.add(node.value);
                }
                // A building id is not accepted as a level.
                Iterator<Object> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Returns without any change when the key equals a building's key.
                    if (levelKey.equals(((IndoorBuilding) iterator.next()).key)) {
                        return;
                    }
                }
                indoorState.activeLevel = levelKey;
            }
            // Called after the lock is released, with the engine itself as the second argument.
            indoorState.applySelection(levelKey, indoorState);
        }
    }

    @Override
    public Object getActiveLevel(Object buildingId) {
        Preconditions.checkArgument(buildingId == null || buildingId instanceof SelectedKey, "buildingId");
        boolean active = isActive();
        SelectedKey levelKey = null;
        if (active) {
            // Returns the key of the building found for buildingId, or null when the token is
            // inactive or no building matches.
            IndoorBuilding building = indoorState.findBuilding((SelectedKey) buildingId);
            if (building != null) {
                levelKey = building.key;
            }
        }
        return levelKey;
    }
}
