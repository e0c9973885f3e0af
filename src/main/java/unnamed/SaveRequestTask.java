package unnamed;

import com.google.common.base.Preconditions;

public final class SaveRequestTask extends LifecycleAsyncTask {
    public ItineraryStore saveService;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        SaveParams[] saveParamsArr = (SaveParams[]) objArr;
        String str = Preconditions.checkNotNull(saveParamsArr[0].key);
        StopId stopId = Preconditions.checkNotNull(saveParamsArr[0].destinationId);
        // The request must be non-null. Its note is overwritten in place, so the change is
        // visible to whoever else holds that object.
        DayPlan dayPlan = saveParamsArr[0].request;
        dayPlan.note = saveParamsArr[0].note;
        return this.saveService.insertItinerary(str, stopId, dayPlan);
    }
}
