/*
 * A zero-argument Kotlin function object that returns the host activity's default view-model
 * creation extras on each call. requireActivity throws if the fragment is not attached at that
 * moment.
 */
package tj.yoqub.ruuzdict.ui.main.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store and factory.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  public CreationExtrasGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
