package unnamed;

/** Asynchronously queries a record from the {@link ItineraryStore}.
 *
 */
public final class RecordQueryTask extends LifecycleAsyncTask {
  public ItineraryStore store;

  @Override
  protected final Object doInBackground(Object[] params) {
    // Only the first reference's name and index are used.
    return store.getItinerary(((LandmarkRef[]) params)[0].name, ((LandmarkRef[]) params)[0].index);
  }
}
