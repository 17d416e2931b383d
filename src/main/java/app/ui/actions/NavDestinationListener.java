package app.ui.actions;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.util.Dimensions;

import app.util.l_2;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.MainActivity;

import z0.h_2;
import z0.t_2;

public final class NavDestinationListener implements h_2.b_2 {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 controller, t_2 destination,
                              Bundle arguments) {
        MainActivity activity = this.activity;
        int default_flags = MainActivity.DEFAULT_FLAGS;
        l_2.f(activity, "this$0");
        l_2.f(controller, "controller");
        l_2.f(destination, "destination");

        // The new height is written into the app bar's existing params object rather than a new
        // one.
        ViewGroup.LayoutParams params = ((AppBarLayout) activity.findCachedView(R.id.appBarMain)).getLayoutParams();
        // Only the home destination shows the search box, and its app bar gets a fixed 112 dp,
        // converted to pixels for the screen density. Every other destination hides the box and
        // lets the bar wrap its content.
        if (destination.i == R.id.nav_home) {
            ((ConstraintLayout) activity.findCachedView(R.id.clSearchEdit)).setVisibility(View.VISIBLE);
            params.height = Dimensions.dpToPx(activity, 112);
        } else {
            ((ConstraintLayout) activity.findCachedView(R.id.clSearchEdit)).setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
