package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The visual element a view stands for in the logs: its element id and the user interactions
 * (InteractionType numbers) that are logged against it.
 */
public final class ViewElement {
    public final int id;
    public final List<Integer> actions = new ArrayList<>();

    public ViewElement(int id) {
        this.id = id;
    }

    /**
     * Reads an element from a view's string tag, which holds the element id. Any other tag stands
     * for no element and gives null.
     */
    public static ViewElement fromString(String tag) {
        try {
            return new ViewElement(Integer.parseInt(tag.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
