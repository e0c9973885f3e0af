// Stand-in for Play services phenotype's entry point (Phenotype.getInstance), which no registry
// serves, in the form the app calls it. Written from the callers. The Play services host that
// keeps experiment configurations is not rebuilt; the client only names the app it serves.
package unnamed;

import android.content.Context;

public final class ConfigClients {
  public final Context context;

  private ConfigClients(Context context) {
    this.context = context;
  }

  /** The configuration client of the app that owns the context. */
  public static ConfigClients forContext(Context context) {
    return new ConfigClients(context.getApplicationContext());
  }
}
