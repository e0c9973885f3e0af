/*
 * Fills a RouteStep through chained setters. Each setter calls copyOnWrite before touching the
 * instance, rejects a null string with NullPointerException, marks the field's bit in bitField,
 * and stores the string.
 */
package unnamed;

public final class RouteStepBuilder extends MessageBuilder implements MessageOrBuilder {
    private RouteStepBuilder() {
        super(RouteStep.DEFAULT_INSTANCE);
    }

    public final RouteStepBuilder setId(String str) {
        copyOnWrite();
        RouteStep step = (RouteStep) this.instance;
        if (str == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks id as set and setValue uses bit 2, so setting both leaves bitField at 3.
        step.bitField |= 1;
        step.id = str;
        return this;
    }

    public final RouteStepBuilder setValue(String str) {
        copyOnWrite();
        RouteStep step = (RouteStep) this.instance;
        if (str == null) {
            throw new NullPointerException();
        }
        step.bitField |= 2;
        step.value = str;
        return this;
    }

    RouteStepBuilder(byte b) {
        this();
    }
}
