/*
 * Maps a stored theme name to the app-wide AppCompat night mode. Matching is exact and
 * case-sensitive.
 */
package tj.yoqub.ruuzdict;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies a stored theme choice: "Dark", "Light", or anything else to follow the system.
 */
public final class ThemeMode {

    private ThemeMode() {
    }

    public static void apply(String mode) {
        if ("Dark".equals(mode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("Light".equals(mode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            // A null or unknown mode, such as "dark" in lower case, lands here and follows the
            // system setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
