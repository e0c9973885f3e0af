/*
 * Opens a URI with an intent action on click, using ACTION_VIEW unless another action is given. A
 * null URI makes the click do nothing. The activity starts only when resolveActivity finds a
 * handler, so a device with no matching app gets no ActivityNotFoundException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.common.base.Preconditions;

public final class IntentClickListener
  implements View.OnClickListener
{
  public final Uri uri;
  public final Activity activity;
  public final String action;
  
  public IntentClickListener(Activity activity, Uri uri)
  {
    this(activity, uri, "android.intent.action.VIEW");
  }
  
  public IntentClickListener(Activity activity, Uri uri, String action)
  {
    this.uri = uri;
    this.activity = Preconditions.checkNotNull(activity);
    this.action = Preconditions.checkNotNull(action);
  }
  
  @Override
  public final void onClick(View view)
  {
    if (uri == null) {
      return;
    }
    Intent intent = new Intent(action);
    intent.setData(uri);
    if (intent.resolveActivity(activity.getPackageManager()) != null)
    {
      activity.startActivity(intent);
    }
  }
}
