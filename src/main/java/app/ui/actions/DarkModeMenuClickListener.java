/*
 * Answers a drawer menu item by opening a bottom sheet for choosing the theme mode. The sheet's
 * radio buttons are preset from the "ui_mode" entry under "theme_prefs_key". The button matching
 * the stored mode is checked and tinted with the theme's orange600 attribute. All three rows share
 * one ThemeModeClickListener, which applies the picked mode and writes it back under the same key.
 * The drawer is closed once the sheet is shown.
 */
package app.ui.actions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.jvm.internal.Intrinsics;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.MainActivity;

public final class DarkModeMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public DarkModeMenuClickListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        final BottomSheetDialog bottomDialog = new BottomSheetDialog(activity);
        // The title feature must be requested before setContentView below, because Android rejects
        // window feature requests once content has been added.
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (bottomDialog.getWindow() != null) {
            // Clears the window's default background so that only the inflated layout paints
            // behind the sheet.
            bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        bottomDialog.setContentView(R.layout.bottom_sheet_dark_mode);

        // A missing key yields an empty string, which falls to the final else branch. For example,
        // "Dark" checks rbtnDarkMode, while "" or any other text checks rbtnSystemMode.
        String uiMode = activity.getSharedPreferences(
                "theme_prefs_key",
                Context.MODE_PRIVATE
        ).getString("ui_mode", "");
        if (Intrinsics.areEqual(uiMode, "Dark")) {
            MaterialRadioButton rbtnDarkMode = bottomDialog.findViewById(R.id.rbtnDarkMode);
            if (rbtnDarkMode != null) {
                rbtnDarkMode.setChecked(true);
            }
            // The button is looked up again before tinting. Both steps are skipped without error
            // when the layout lacks the id.
            rbtnDarkMode = bottomDialog.findViewById(R.id.rbtnDarkMode);
            if (rbtnDarkMode != null) {
                TypedValue typedValue = new TypedValue();
                // With resolveRefs true, references are followed, so typedValue.data holds the
                // final color int used as the button tint.
                activity.getTheme().resolveAttribute(R.attr.orange600, typedValue, true);
                rbtnDarkMode.setButtonTintList(ColorStateList.valueOf(typedValue.data));
            }
        } else if (Intrinsics.areEqual(uiMode, "Light")) {
            MaterialRadioButton rbtnLightMode = bottomDialog.findViewById(R.id.rbtnLightMode);
            if (rbtnLightMode != null) {
                rbtnLightMode.setChecked(true);
            }
            rbtnLightMode = bottomDialog.findViewById(R.id.rbtnLightMode);
            if (rbtnLightMode != null) {
                TypedValue typedValue = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.orange600, typedValue, true);
                rbtnLightMode.setButtonTintList(ColorStateList.valueOf(typedValue.data));
            }
        } else {
            MaterialRadioButton rbtnSystemMode = bottomDialog.findViewById(R.id.rbtnSystemMode);
            if (rbtnSystemMode != null) {
                rbtnSystemMode.setChecked(true);
            }
            rbtnSystemMode = bottomDialog.findViewById(R.id.rbtnSystemMode);
            if (rbtnSystemMode != null) {
                TypedValue typedValue = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.orange600, typedValue, true);
                rbtnSystemMode.setButtonTintList(ColorStateList.valueOf(typedValue.data));
            }
        }

        // One listener instance serves all three rows and tells them apart by the clicked view's
        // id.
        ThemeModeClickListener themeModeClickListener =
                new ThemeModeClickListener(bottomDialog, activity);
        View llSystemMode = bottomDialog.findViewById(R.id.llSystemMode);
        if (llSystemMode != null) {
            llSystemMode.setOnClickListener(themeModeClickListener);
        }
        View llDarkMode = bottomDialog.findViewById(R.id.llDarkMode);
        if (llDarkMode != null) {
            llDarkMode.setOnClickListener(themeModeClickListener);
        }
        View llDayMode = bottomDialog.findViewById(R.id.llDayMode);
        if (llDayMode != null) {
            llDayMode.setOnClickListener(themeModeClickListener);
        }

        bottomDialog.show();

        drawerLayout.closeDrawers();
        // Returning false leaves the click unconsumed, so any other handling of the menu item
        // still runs.
        return false;
    }
}
