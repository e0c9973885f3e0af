/*
 * Headless fragment that forwards its lifecycle to registered LifecycleCallbacks; it is found by a
 * tag built from the controller class name. It records its stage in state: 0 before onCreate, 1
 * created, 2 started, 3 stopped, and 4 destroyed. Listeners added after creation are caught up
 * with create and, if started, with start. After destroy, new listeners are ignored and the
 * existing ones are cleared.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RetainedOwnerFragment extends Fragment implements LifecycleHost {
    public static final String tag = AccountsController.class.getCanonicalName();
    public int state = 0;
    public Bundle savedState = null;
    /**
     * Copy-on-write, so a listener added while events are being delivered does not disturb the
     * iteration.
     */
    public CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    static RetainedOwnerFragment findRetained(FragmentManager host) {
        RetainedOwnerFragment retainedOwnerFragment = (RetainedOwnerFragment) host.findFragmentByTag(tag);
        // A fragment that is being removed is treated as absent, so the caller makes a new one.
        if (retainedOwnerFragment == null || retainedOwnerFragment.isRemoving()) {
            return null;
        }
        return retainedOwnerFragment;
    }

    @Override // android.support.v4.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        // Kept so late listeners get the same bundle in create; it is cleared on destroy.
        this.savedState = bundle;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).create(bundle);
        }
    }

    @Override // android.support.v4.app.Fragment
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).start();
        }
    }

    @Override // android.support.v4.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).saveState(bundle);
        }
    }

    @Override // android.support.v4.app.Fragment
    public final void onStop() {
        super.onStop();
        this.state = 3;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).stop();
        }
    }

    @Override // android.support.v4.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        this.state = 4;
        this.savedState = null;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).destroy();
        }
        this.callbacks.clear();
    }

    @Override // unnamed.LifecycleHost
    public final void addLifecycleListener(LifecycleCallbacks listener) {
        if (this.state != 4) {
            this.callbacks.add(listener);
            // Catch a late listener up with the lifecycle events it has missed.
            if (this.state > 0 && this.state < 4) {
                listener.create(this.savedState);
                // A stopped host, state 3, gives a late listener create only, not start.
                if (this.state == 2) {
                    listener.start();
                }
            }
        }
    }
}
