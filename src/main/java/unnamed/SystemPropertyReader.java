/*
 * Reads a system property by running the getprop command with the key and taking the first line of
 * its output. An empty or absent line yields the default, and an IOException switches to the JVM's
 * own system properties. The readers are closed and the process destroyed on every path.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class SystemPropertyReader implements PropertyReader {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    public final String getProperty(String key, String defaultValue) {
        Process process = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            // Passing an argument array runs getprop directly, so no shell parses the key.
            process = Runtime.getRuntime().exec(new String[]{"/system/bin/getprop", key});
            inputStreamReader = new InputStreamReader(process.getInputStream(), UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String value = bufferedReader.readLine();

            if (value == null || value.isEmpty()) {
                return defaultValue;
            } else {
                return value;
            }
        } catch (IOException e) {
            // No getprop here (the app runs on a desktop JVM host): the JVM's -D setting of the
            // same name plays the system property.
            return System.getProperty(key, defaultValue);
        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(bufferedReader);

            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * IOExceptions from close are ignored so that cleanup does not replace the returned value.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
