/*
 * One-method interface whose inject call receives a DestinationViewHolder.
 */
package unnamed;

public interface DestinationViewInjector {
    void inject(DestinationViewHolder holder);
}
