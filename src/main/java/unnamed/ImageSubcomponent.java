/*
 * Declares no members of its own and only extends ComponentBase.
 */
package unnamed;

public interface ImageSubcomponent extends ComponentBase {
}
