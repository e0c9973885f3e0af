package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/**
 * Developer access to the app's health metrics (Primes). openPrimes shows the state that the
 * metric services keep in the "primes" preferences, in a dialog over the activity.
 */
public final class PrimesHelper {

    public static void openPrimes(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("primes", 0);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(preferences.getAll()).entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        new AlertDialog.Builder(activity)
                .setTitle("Primes")
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
