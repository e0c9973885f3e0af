/*
 * Builder for ReservationPlace that starts from the default instance. Each setter calls
 * copyOnWrite before writing a field.
 */
package unnamed;

public final class ReservationPlaceBuilder extends MessageBuilder implements MessageOrBuilder {
    private ReservationPlaceBuilder() {
        super(ReservationPlace.DEFAULT_INSTANCE);
    }

    /**
     * Stores the value as given; no presence bit is set.
     */
    public final ReservationPlaceBuilder setName(String name) {
        copyOnWrite();
        ((ReservationPlace) this.instance).name_ = name;
        return this;
    }

    /**
     * Builds the given schedule builder immediately and keeps the resulting message; afterwards,
     * hasSchedule on the built place returns true.
     */
    public final ReservationPlaceBuilder setSchedule(LocationProtoBuilder schedule) {
        copyOnWrite();
        ((ReservationPlace) this.instance).schedule_ = (LocationProto) schedule.build();
        return this;
    }

    /**
     * The byte argument is ignored; ReservationPlace uses this constructor in case 4 of its
     * dynamicMethod.
     */
    ReservationPlaceBuilder(byte b) {
        this();
    }
}
