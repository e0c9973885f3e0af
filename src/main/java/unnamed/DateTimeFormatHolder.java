/*
 * Per-thread SimpleDateFormat for date-time text with a literal T and no zone suffix.
 */
package unnamed;

import java.text.SimpleDateFormat;

final class DateTimeFormatHolder extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss");
    }
}
