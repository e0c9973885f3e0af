/*
 * Dialog button handler that calls the fragment's loadContactImages with its selection callback
 * and a new empty list on each click, so clicks never share a list.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

final class ResetClickListener
        implements android.content.DialogInterface.OnClickListener {
    public final SendKitFragment fragment;
    public final SelectionCallback callback;

    ResetClickListener(SendKitFragment sendkitfragment, SelectionCallback selectioncallback) {
        fragment = sendkitfragment;
        callback = selectioncallback;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        fragment.loadContactImages(callback, new ArrayList());
    }
}
