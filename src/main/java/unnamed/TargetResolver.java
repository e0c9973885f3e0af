package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Picks the target a contact row shows and labels targets that cannot be used as they are. */
public final class TargetResolver {
  public final Meta meta;
  public final Context context;

  public TargetResolver(Meta meta, Context context) {
    this.meta = meta;
    this.context = context;
  }

  /** The first target that has a value; the targets come best first. */
  public final Name resolvePrimary(Name[] targets) {
    if (targets == null) {
      return null;
    }
    for (Name target : targets) {
      if (target != null && !TextUtils.isEmpty(target.getValue())) {
        return target;
      }
    }
    return null;
  }

  /** Null for a target that can be used; otherwise the key that names it. */
  public final String getLabel(Name target) {
    if (target == null || !TextUtils.isEmpty(target.getValue())) {
      return null;
    }
    return target.getLabel();
  }
}
