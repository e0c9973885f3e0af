/*
 * Maps a boxed Integer to a PartialFailureState, using PARTIAL_FAILURE_STATE_UNKNOWN when
 * forNumber finds no match; a null argument throws on unboxing.
 */
package unnamed;

final class BatchStatusConverter implements ValueConverter {
    BatchStatusConverter() {
    }

    @Override
    public final Object convert(Object obj) {
        PartialFailureState state = PartialFailureState.forNumber(((Integer) obj).intValue());
        return state == null ? PartialFailureState.PARTIAL_FAILURE_STATE_UNKNOWN : state;
    }
}
