/*
 * Routes a toggle to one of two actions based on the item's current toggle state.
 */
package unnamed;

public class ToggleDispatcher {
    public static void dispatch(ToggleItem item) {
        // A null state throws NullPointerException on unboxing.
        boolean isRemoval = (Boolean) item.getToggleState().getValue();
        // When the state is true, the item's link is loaded; when false, the item is added.
        if (isRemoval) {
            item.load();
        } else {
            item.add();
        }
    }
}
