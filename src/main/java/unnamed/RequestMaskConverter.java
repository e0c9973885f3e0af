/*
 * Maps a boxed Integer to a RequestMask, using REQUEST_MASK_CONTAINER_UNKNOWN when forNumber finds
 * no match.
 */
package unnamed;

final class RequestMaskConverter implements ValueConverter {
    RequestMaskConverter() {
    }

    @Override
    public final Object convert(Object obj) {
        RequestMask mask = RequestMask.forNumber(((Integer) obj).intValue());
        return mask == null ? RequestMask.REQUEST_MASK_CONTAINER_UNKNOWN : mask;
    }
}
