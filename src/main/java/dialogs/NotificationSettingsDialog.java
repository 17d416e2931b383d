/*
 * Shows a stored message and, on its positive button, opens the system screen for this app's
 * notification settings. The message lives in the arguments Bundle and survives recreation, while
 * the activity field does not. The button then falls back to the activity the fragment is attached
 * to.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user to turn notifications on by hand; its button opens the app's notification settings.
 */
public final class NotificationSettingsDialog extends DialogFragment {
    /**
     * Null after restore, when requireActivity supplies the host instead.
     */
    private final Activity activity;

    /** Used by the fragment manager when it restores the dialog. */
    public NotificationSettingsDialog() {
        this(null, null);
    }

    public NotificationSettingsDialog(String message, Activity activity) {
        this.activity = activity;
        Bundle args = new Bundle();
        args.putString("message", message);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton("Настройки", (dialog, which) -> {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    Activity host = activity != null ? activity : requireActivity();
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    // The settings screen reads EXTRA_APP_PACKAGE to know which app's page to
                    // open, and the host's package name is this app's.
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, host.getPackageName());
                    // Starting from the host activity keeps the settings screen in the app's task,
                    // so Back returns to the app.
                    host.startActivity(intent);
                })
                .setNegativeButton("Отмена", null)
                .create();
    }
}
