/*
 * Adjusts the app bar on each navigation destination change. The home destination shows the search
 * field and fixes the bar at 112 dp. Every other destination hides the search field and lets the
 * bar wrap its content.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util.Dimensions;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination,
                              Bundle arguments) {
        // params is the bar's own layout params object, and it is edited in place below.
        ViewGroup.LayoutParams params = activity.findCachedView(R.id.appBarMain).getLayoutParams();
        if (destination.getId() == R.id.nav_home) {
            activity.findCachedView(R.id.clSearchEdit).setVisibility(View.VISIBLE);
            params.height = Dimensions.dpToPx(activity, 112);
        } else {
            // GONE, unlike INVISIBLE, frees the search field's space, so the wrapped bar shrinks
            // around the remaining content.
            activity.findCachedView(R.id.clSearchEdit).setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
