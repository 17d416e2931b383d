/*
 * Shares a plain-text link to this app's store page through the system chooser, then closes the
 * drawer.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

public final class ShareAppClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public ShareAppClickListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // Wrapping the intent in createChooser shows the picker every time instead of a remembered
        // default app. The picker is titled Поделиться.
        activity.startActivity(Intent.createChooser(intent, "Поделиться"));

        drawerLayout.closeDrawers();
        // True marks the menu click as handled.
        return true;
    }
}
