/*
 * Gives typed access to the views of fragment_home. bind checks every required id before anything
 * is constructed, so a returned binding never holds a null view. The private constructor is
 * reachable only through bind, and getRoot hands back the exact view that was bound.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tj.yoqub.ruuzdict.R;

/**
 * Holds the views of fragment_home, found once when the layout is bound.
 */
public final class HomeBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout frameAdviewMain;

    @NonNull
    public final LinearLayout llLetters;

    @NonNull
    public final RecyclerView rvDictHome;

    /** The line above the letters row; it moves with the row. */
    @NonNull
    public final View view;

    private HomeBinding(@NonNull View rootView, @NonNull FrameLayout frameAdviewMain,
                        @NonNull LinearLayout llLetters, @NonNull RecyclerView rvDictHome,
                        @NonNull View view) {
        this.rootView = rootView;
        this.frameAdviewMain = frameAdviewMain;
        this.llLetters = llLetters;
        this.rvDictHome = rvDictHome;
        this.view = view;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view of fragment_home missing from the given
     * view.
     */
    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // The order of this list decides which missing view is reported: the first absent id in
        // it.
        int[] ids = {R.id.frameAdviewMain, R.id.llLetters, R.id.rvDictHome, R.id.view};
        for (int id : ids) {
            // findViewById searches rootView and all its descendants, so each id may sit at any
            // depth.
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time here; the loop above has already proven that none
        // is null.
        return new HomeBinding(rootView, rootView.findViewById(R.id.frameAdviewMain),
                rootView.findViewById(R.id.llLetters), rootView.findViewById(R.id.rvDictHome),
                rootView.findViewById(R.id.view));
    }
}
