/*
 * Maps a numeric id to a new nano protobuf message, which the NanoUtils marshallers built in
 * OnTheGoGrpc use when they need a blank message to decode into. Each getter there builds one
 * factory per direction it encodes with nano, and each call to newInstance() returns a new object
 * rather than a shared one.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;
import io.grpc.protobuf.nano.MessageNanoFactory;

/**
 * Creates a new message instance for the numeric id it was built with.
 */
final class ServiceMethodFactory implements MessageNanoFactory {
    /**
     * Fixed at construction and selects the type newInstance() returns, so one factory always yields
     * the same message type.
     */
    public final int methodId;

    /**
     * The constructor is package-private, so factories can only be created within the unnamed
     * package, as OnTheGoGrpc does.
     */
    ServiceMethodFactory(int methodId) {
        this.methodId = methodId;
    }

    /**
     * Called each time a marshaller needs a blank message. For example, id 5 returns a new
     * TripsResponse and id 17 a new WeatherReportList.
     */
    @Override
    public final MessageNano newInstance() {
        // The ids are not contiguous. Some odd ids have no case, so values such as 3, 23 or 35
        // fall through to the error below.
        switch(this.methodId) {
        case 2:
            return new NotificationRecord();
        case 4:
            return new CountRecord();
        case 5:
            return new TripsResponse();
        case 6:
            return new CountedRecord();
        case 7:
            return new TripHeaderResponse();
        case 8:
            return new FlaggedItem();
        case 9:
            return new GroupList();
        case 10:
            return new ExtendedResponse();
        case 11:
            return new LandmarkDataResponse();
        case 12:
            return new ConfigBundle();
        case 13:
            return new UserContextResponse();
        case 14:
            return new LandmarkContextRequest();
        case 15:
            return new LandmarkContextResponse();
        case 16:
            return new ItemEnvelope();
        case 17:
            return new WeatherReportList();
        case 18:
            return new MapsOptions();
        case 19:
            return new PreviewContentResponse();
        // Ids 20 and 21 create the same types as 18 and 19, so two ids can name one message type;
        // the mapping runs from id to type, not the reverse.
        case 20:
            return new MapsOptions();
        case 21:
            return new PreviewContentResponse();
        case 22:
            return new ContainerMessage();
        case 24:
            return new NamedTextHolder();
        case 26:
            return new RouteLists();
        case 28:
            return new MessageRecord();
        case 29:
            return new TipsResponse();
        case 30:
            return new DetailHolder();
        case 31:
            return new EditTripResponse();
        case 32:
            return new HeaderHolder();
        case 33:
            return new Container();
        case 34:
            return new FlagRecord();
        case 36:
            return new HeaderedRecord();
        case 37:
            return new DestinationsResponse();
        case 38:
            return new EntryGroupHolder();
        case 40:
            return new ContentEnvelope();
        case 41:
            return new ItineraryResponse();
        case 42:
            return new HeaderOnlyHolder();
        case 44:
            return new DetailedRecord();
        case 45:
            return new Summary();
        // Ids 44, 46 and 48 all give DetailedRecord, and 45, 47 and 49 all give Summary.
        case 46:
            return new DetailedRecord();
        case 47:
            return new Summary();
        case 48:
            return new DetailedRecord();
        case 49:
            return new Summary();
        case 50:
            return new DocumentWrapper();
        case 52:
            return new ChangeRecord();
        case 54:
            return new NamedReference();
        case 56:
            return new NameList();
        case 58:
            return new AirportSearchRequest();
        case 60:
            return new LabeledValue();
        case 62:
            return new SearchOptions();
        case 64:
            return new SessionRequest();
        case 65:
            return new FlightSearchResponse();
        case 66:
            return new ListingOptions();
        case 68:
            return new EntryBatch();
        case 69:
            return new SyncResponse();
        case 70:
            return new TimedBatch();
        case 72:
            return new NamedHeaderHolder();
        case 74:
            return new PlaceName();
        case 76:
            return new ItemWrapper();
        case 78:
            return new ItemHolder();
        case 80:
            return new ResultStatus();
        case 82:
            return new NamedRecord();
        case 84:
            return new StringList2();
        case 86:
            return new TimedMessage();
        case 87:
            return new TravelFeedResponse();
        case 88:
            return new TaggedHeaderHolder();
        }

        // Any id without a case ends here. A bad id is caught only when newInstance() is first called,
        // not when the factory is built.
        throw new AssertionError();
    }
}
