/*
 * Forwards a click to the static MainActivity.confirmExit, passing the dialog and activity
 * captured when this listener was built.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogButtonClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = this.activity;
        MainActivity.confirmExit(dialog, activity);
    }
}
