/*
 * Supplies the host activity's ViewModelStore, so PhrasesFragment's view model is scoped to the
 * activity; requireActivity throws before attachment.
 */
package tj.yoqub.ruuzdict.ui.phrases;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  public ViewModelStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment.requireActivity().getViewModelStore();
  }
}
