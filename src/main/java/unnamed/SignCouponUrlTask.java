/*
 * Asks the itinerary service in the background to sign a coupon URL for a trip. It returns the
 * name from the response, or null when no response comes back.
 */
package unnamed;

public final class SignCouponUrlTask extends LifecycleAsyncTask {
    public ItineraryClient service;

    @Override
    protected final Object doInBackground(Object[] params) {
        SignCouponParams args = ((SignCouponParams[]) params)[0];
        // The request carries the trip id in its header plus the limit, code and text from the
        // params.
        ResultStatus request = new ResultStatus();
        request.header = new TripHeader();
        request.header.name = args.tripId;
        request.limit = args.limit;
        request.code = args.code;
        request.text = args.text;
        SignCouponUrlResponse response = this.service.signCouponUrl(args.account, request);
        if (response == null) {
            Logger.log("Unable to sign coupon url.");
            return null;
        }
        return response.getName();
    }

}
