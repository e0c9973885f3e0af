package unnamed;

final class PlaceDetailsTask extends RetryingRpc {
    PlaceDetailsTask(ItineraryClientImpl client, String savedTripId, LandmarkRequest request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getLandmarkData; a non-LandmarkRequest argument throws
        // ClassCastException before sending.
        pbn landmarkData = OnTheGoGrpcMethods.getLandmarkData();
        return pbp.a(stub.channel, landmarkData, stub.callOptions, (LandmarkRequest) obj);
    }
}
