package unnamed;

/**
 * A predicate whose inputs are fixed when the object is built.
 */
public interface Filter2
{
    boolean matches();
}
