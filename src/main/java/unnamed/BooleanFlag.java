/*
 * Abstract switch; each subclass decides through isEnabled whether it is on.
 */
package unnamed;

public abstract class BooleanFlag {
    public abstract boolean isEnabled();
}
