/*
 * On click, clears the "title" entry in the "app" preferences and closes the dialog. It then
 * starts an activity chosen by the "type" and "app_url" entries of the preferences passed in.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

public final class OpenAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final SharedPreferences prefs;

    public OpenAppClickListener(MainActivity activity, Dialog dialog, SharedPreferences prefs) {
        this.activity = activity;
        this.dialog = dialog;
        this.prefs = prefs;
    }

    @Override
    public void onClick(View v) {
        // reset SharedPreference
        SharedPreferences.Editor editor = activity.getSharedPreferences(
                "app", Context.MODE_PRIVATE
        ).edit();
        editor.putString("title", "");
        editor.apply();

        // The dialog is dismissed before the launch, so it closes even when no activity handles
        // the intent.
        dialog.dismiss();

        // Both lookups default to an empty string, so a missing type reaches the MainActivity
        // fallback.
        String appUrl = prefs.getString("app_url", "");
        String type = prefs.getString("type", "");
        Intent openAppIntent = new Intent(Intent.ACTION_VIEW);
        openAppIntent.setData(Uri.parse(appUrl));
        if (Intrinsics.areEqual(type, "package")) {
            openAppIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appUrl)
            );
        } else if (!Intrinsics.areEqual(type, "url")) {
            // otherwise fall back to the main activity
            openAppIntent = new Intent(activity, MainActivity.class);
        }
        try {
            activity.startActivity(openAppIntent);
        } catch (ActivityNotFoundException e) {
            // No app opens the stored link (an empty or unknown url, or no store app); the dialog
            // is closed and the app stays.
        }
    }
}
