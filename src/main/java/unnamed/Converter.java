package unnamed;

import com.google.common.base.Function;

/** Converts one value into another; usable wherever a Guava Function is taken. */
public interface Converter extends Function {
    Object convert(Object from);

    @Override
    default Object apply(Object input) {
        return convert(input);
    }
}
