/*
 * Builds a MeasureRange. setKind stores a RangeType as its number, and setFirst and setSecond each
 * build a Measure from a ResetBuilder and store it.
 */
package unnamed;

public final class MeasureBuilder extends MessageBuilder implements MessageOrBuilder
{
    private MeasureBuilder() {
        super(MeasureRange.DEFAULT_INSTANCE);
    }
    
    public final MeasureBuilder setKind(final RangeType measureKind) {
        this.copyOnWrite();
        final MeasureRange measurePair = (MeasureRange)super.instance;
        if (measureKind == null) {
            throw new NullPointerException();
        }
        // Only the number is kept. A null kind throws NullPointerException after copyOnWrite and
        // leaves kind_ unchanged.
        measurePair.kind_ = measureKind.getNumber();
        return this;
    }
    
    public final MeasureBuilder setFirst(final ResetBuilder resetBuilder) {
        this.copyOnWrite();
        final MeasureRange measurePair = (MeasureRange)super.instance;
        // A null resetBuilder throws NullPointerException at build(), after copyOnWrite has run.
        measurePair.first_ = (Measure)resetBuilder.build();
        return this;
    }
    
    public final MeasureBuilder setSecond(final ResetBuilder resetBuilder) {
        this.copyOnWrite();
        final MeasureRange measurePair = (MeasureRange)super.instance;
        measurePair.second_ = (Measure)resetBuilder.build();
        return this;
    }
    
    MeasureBuilder(final byte b) {
        this();
    }
}
