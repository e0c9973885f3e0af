/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, since that class is not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
