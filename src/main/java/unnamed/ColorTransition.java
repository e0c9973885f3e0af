package unnamed;

import com.google.common.base.Preconditions;

/**
 * Holds the fill colors of a series and their transition to the next state.
 *
 * Animation modes:
 *
 *       0 interpolates from the original to the target colors,
 *       1 shows the target colors,
 *       2 shows the original colors.
 */
public final class ColorTransition {

    public int mode = 0;

    /**
     * How many elements to render.
     */
    public int count = 0;

    /**
     * The number of items that remain after the animation is complete.
     */
    public int finalCount = 0;

    /**
     * True if a target differs from its original color.
     */
    public boolean changed = false;

    /**
     * Stores the target colors.
     */
    public int[] targets;

    /**
     * Colors currently shown; null once the animation is complete.
     */
    public int[] current;

    /**
     * Stores the original colors.
     */
    public int[] starts;

    /**
     * Per entry flag; 0 marks an entry that is removed.
     */
    public int[] flags;

    /**
     * Allocates color values to store items.
     *
     * @param size
     */
    public ColorTransition(int size) {
        targets = new int[size];
        current = new int[size];
        starts = new int[size];

        flags = new int[size];
    }

    /**
     * Restores from a snapshot, in the completed state.
     *
     * @param values
     */
    public ColorTransition(PixelValues values) {
        // No current array means the transition counts as done: addTarget throws and
        // setAnimationMode only records the mode.
        this.targets = values.pixels;
        this.count = values.count;

        finalCount = count;
    }

    public final void setAnimationMode(int mode) {
        this.mode = mode;

        if (isDone())
            return;

        switch (mode) {
        case 1:
          // Mode 1 shows the targets at once. Modes 0 and 2 start from the originals.
          System.arraycopy(targets, 0, current, 0, count);
          break;
        case 0:
        case 2:
          System.arraycopy(starts, 0, current, 0, count);
          break;
        default:
          throw new AssertionError("Bad animation mode");
        }
    }

    public final void addTarget(int original, int target, int flag) {
        // A completed transition cannot take more targets.
        Preconditions.checkState(!isDone(),
            "Attempt to add target after animation is complete.");

        // There is no growth: adding past the constructor size overflows the arrays.
        this.targets[count] = target;
        this.starts[count] = original;
        this.flags[count] = flag;

        changed |= original != target;

        switch (mode) {
        case 1 :  current[count] = target; break;
        case 0 :
        case 2 : current[count] = original; break;
        default:
          throw new AssertionError("Bad animation mode");
        }

        count++;

        // Removed entries (flag 0) do not count toward what remains after completion.
        if (flag != 0) finalCount++;
    }

    /**
     * Marks that all items are final state.
     */
    private final boolean isDone() {
        // Current is cleared when the animation completes.
        return current == null;
    }
}
