package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the users that have an account preference file ("preferences.account.<id>.xml") on this
 * device, the same files UserManager.getStaleAccountIds looks at.
 */
public final class ProfileLister {
  private static final String PREFIX = "preferences.account.";

  private ProfileLister() {
  }

  public static List listProfiles(Context context) {
    List profiles = new ArrayList();
    File filesDir = context.getFilesDir();
    if (filesDir == null) {
      return profiles;
    }
    File[] prefFiles = new File(String.valueOf(filesDir.getParent()).concat("/shared_prefs/")).listFiles();
    if (prefFiles == null) {
      return profiles;
    }
    for (File file : prefFiles) {
      String name = file.getName();
      // A download's state file ("preferences.account.<id>.DS.<trip>_<destination>.xml") is no account.
      if (name.startsWith(PREFIX) && name.endsWith(".xml") && !name.contains(".DS.")) {
        profiles.add(new UserProfile(name.substring(PREFIX.length(), name.length() - 4)));
      }
    }
    return profiles;
  }
}
