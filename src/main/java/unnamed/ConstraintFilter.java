/*
 * A single yes-or-no check; shown implementations take their inputs through constructors.
 */
package unnamed;

public interface ConstraintFilter
{
    boolean matches();
}
