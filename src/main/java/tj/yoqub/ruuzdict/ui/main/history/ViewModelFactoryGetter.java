/*
 * When invoked, supplies the host activity's default ViewModel factory for HistoryFragment's lazy
 * view model; requireActivity throws if the fragment is detached.
 */
package tj.yoqub.ruuzdict.ui.main.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  public ViewModelFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
