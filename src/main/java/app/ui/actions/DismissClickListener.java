package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

/**
 * Closes the dialog it was built with, whichever view is clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dd = this.dialog;
        int default_flags = MainActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dd, "$dd");
        dd.dismiss();
    }
}
