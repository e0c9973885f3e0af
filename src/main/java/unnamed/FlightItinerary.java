/*
 * Wraps a flight reservation record as a map item. The constructor caches the record's location,
 * flight and status, and display strings and a status code are derived from them. Flights have no
 * anchors: hasAnchors returns false and getAnchors throws, so callers must check hasAnchors first.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class FlightItinerary extends MapItem implements Typed {

    public final ProtoClassDef proto;
    public final ProtoLocation info;
    public final ProtoLocation.Flight departure;
    public final FlightStatus status;

    public FlightItinerary(String id, String tag, boolean collapsed, ProtoClassDef details) {
        super(id, tag, details.typeInfo, collapsed, details.annotations);
        this.proto = Preconditions.checkNotNull(details);
        this.info = details.location;
        this.departure = info.flight;
        this.status = info.status;
    }

    /**
     * Returns the carrier key, plus a space and the flight number only when that number is
     * positive. For example, key XY with number 12 gives "XY 12", number 0 gives "XY", and a null
     * carrier gives an empty string.
     */
    public String getGateLabel() {
        if (departure.carrier == null) {
            return "";
        }
        StringBuilder gate = new StringBuilder(departure.carrier.getKey());
        if (departure.number > 0) {
            gate.append(" ").append(departure.number);
        }
        return gate.toString();
    }

    public String getTerminal() {
        return info.departureAirport != null ? info.departureAirport.getTitle() : "";
    }

    public String getGate() {
        return info.arrivalAirport != null ? info.arrivalAirport.getTitle() : "";
    }

    public int getStatusCode() {
        // Maps the status kind's position to a display status code.
        switch (status.getKind().ordinal()) {
            case 1:
                return 4;
            case 2:
                return 3;
            case 4:
                return 2;
            case 5:
                return 1;
            // Ordinals 0 and 3, and any ordinal above 5, all yield 0.
            default:
                return 0;
        }
    }

    @Override
    public boolean hasAnchors() {
        return false;
    }

    @Override
    public Anchor[] getAnchors() {
        throw new UnsupportedOperationException("Locations for flight reservations is not supported.");
    }

    @Override
    public int getKind() {
        return 2;
    }
}
