/*
 * Declares no members of its own and only extends ComponentBase.
 */
package unnamed;

public interface ImageComponent extends ComponentBase {
}
