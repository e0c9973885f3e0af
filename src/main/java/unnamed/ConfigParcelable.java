/*
 * Parcelable state that yields a SendKitProto and is attached to, or applied on, a Context.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface ConfigParcelable extends Parcelable
{
    SendKitProto getState();

    void attach(Context context);

    void apply(Context context) throws LookupException;
}
