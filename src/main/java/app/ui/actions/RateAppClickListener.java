/*
 * Opens this app's store page from a drawer menu item, then closes the drawer. It first tries the
 * market: scheme and, if no app handles that, falls back to the web address.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

public final class RateAppClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public RateAppClickListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // This second start is not inside a try, so an ActivityNotFoundException raised here
            // reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + activity.getPackageName())));
        }
        drawerLayout.closeDrawers();
        // Returning true consumes the menu click, unlike the false returned by the theme item.
        return true;
    }
}
