package unnamed;

final class CopyrightModeMap implements ValueConverter {
    @Override
    public final Object convert(Object v) {
        // The cast and unboxing mean a null argument throws NullPointerException and a non-Integer
        // argument throws ClassCastException.
        CopyrightMode result = CopyrightMode.forNumber((Integer)v);
        if (result == null) {
            result = CopyrightMode.INCLUDE_COPYRIGHTS;
        }
        return result;
    }
}
