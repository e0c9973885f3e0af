package unnamed;

final class ErrorResponseMarshaller implements okd {
    @Override
    public final Object a(byte[] bytes) {
        // Null bytes give null instead of a parse.
        if (bytes != null) {
            return (ErrorResponse) mik.a(bytes, ErrorResponse.getDefaultInstance());
        } else {
            return null;
        }
    }

    @Override
    public final byte[] a(Object message) {
        return ((ErrorResponse) message).ao();
    }
}
