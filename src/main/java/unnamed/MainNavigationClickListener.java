package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.travel.onthego.activities.MainActivity;

public final class MainNavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainNavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawerLayout layout = activity.drawerLayout;
        // If the layout has no drawer at the start gravity, the click throws instead of doing
        // nothing. Passing true animates the drawer as it opens.
        layout.openDrawer(Gravity.START, true);

    }
}
