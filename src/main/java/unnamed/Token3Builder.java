package unnamed;

public final class Token3Builder extends MessageBuilder implements MessageOrBuilder {
    private Token3Builder() {
        super(ReservationPlace.DEFAULT_INSTANCE);
    }

    public final Token3Builder setName(String name) {
        copyOnWrite();
        ((ReservationPlace) this.instance).name_ = name;
        return this;
    }

    public final Token3Builder setSchedule(LocationProtoBuilder schedule) {
        copyOnWrite();
        ((ReservationPlace) this.instance).schedule_ = (LocationProto) schedule.build();
        return this;
    }

    Token3Builder(byte b) {
        this();
    }
}
