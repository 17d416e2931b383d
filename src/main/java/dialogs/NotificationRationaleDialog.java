/*
 * A DialogFragment whose text comes from its arguments and whose positive button asks for the
 * notification permission through a launcher passed in by the caller. The message is stored in the
 * arguments Bundle so it survives recreation, but the launcher is a plain field that does not.
 * After recreation the button therefore does nothing beyond closing the dialog.
 */
package dialogs;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Explains why notifications are wanted; its button asks for the POST_NOTIFICATIONS permission.
 */
public final class NotificationRationaleDialog extends DialogFragment {
    /**
     * Null after the fragment manager recreates the dialog, which is why onCreateDialog checks it
     * before launching.
     */
    private final ActivityResultLauncher<String> launcher;

    /** Used by the fragment manager when it restores the dialog; the button then only closes it. */
    public NotificationRationaleDialog() {
        this(null, null);
    }

    public NotificationRationaleDialog(String message, ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
        Bundle args = new Bundle();
        // A null message is stored as well; the dialog then shows no text.
        args.putString("message", message);
        // setArguments must run before the fragment is added, which is why it runs in the
        // constructor.
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton("Разрешить", (dialog, which) -> {
                    if (launcher != null) {
                        // The result goes to the callback that registered the launcher, not to
                        // this dialog.
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                })
                .setNegativeButton("Отмена", null)
                .create();
    }
}
