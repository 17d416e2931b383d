/*
 * Shows the static info layout and has no logic of its own.
 */
package tj.yoqub.ruuzdict.ui.main.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import tj.yoqub.ruuzdict.R;

public final class InfoFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_info, container, false);
    }
}
