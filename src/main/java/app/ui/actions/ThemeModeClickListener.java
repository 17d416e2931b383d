/*
 * Applies the theme mode picked in the bottom sheet. The clicked row's id maps to "Dark" or
 * "Light", and any other id maps to "System". The mode is applied through ThemeMode and saved
 * under "ui_mode", so the sheet preselects it the next time it opens.
 */
package app.ui.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import tj.yoqub.ruuzdict.ThemeMode;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.MainActivity;

public final class ThemeModeClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomDialog;
    public final MainActivity activity;

    public ThemeModeClickListener(BottomSheetDialog bottomDialog, MainActivity activity) {
        this.bottomDialog = bottomDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        bottomDialog.dismiss();

        String mode = "System";
        switch (v.getId()) {
            case R.id.llDarkMode:
                mode = "Dark";
                break;
            case R.id.llDayMode:
                mode = "Light";
                break;
        }
        ThemeMode.apply(mode);

        SharedPreferences.Editor editor = activity.getSharedPreferences(
                "theme_prefs_key",
                Context.MODE_PRIVATE
        ).edit();
        // apply() writes to disk asynchronously, but the in-memory value is visible to the next
        // read at once, which is the read the sheet's preselection uses.
        editor.putString("ui_mode", mode);
        editor.apply();
    }
}
