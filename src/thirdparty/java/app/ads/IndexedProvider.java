/*
 * One provider class covering five adaptations, chosen by kind. Each adaptation wraps what it
 * reads from source in a different holder or signal type.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class IndexedProvider implements SourceFactory {

  public final int kind;

  public final Dependency source;

  public IndexedProvider(final Dependency source, final int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object provide() {
        // Kinds 0 and 2 cast the source itself, to ContextProvider and SetSource. Kinds 1 and 3
        // and the default case cast the value it provides. Any kind other than 0 to 3, for example
        // 4 or -1, falls to the DataLoader case.
        switch (this.kind) {
            case 0:
                Context context = ((ContextProvider) source).getContext();
                return new content.ContextHelper(context);
            case 1:
                ModuleOptions options = (ModuleOptions) (source.provide());
                return new OptionsHolder(options);
            case 2:
                Set set = ((SetSource) source).provide();
                return new SetEmitter(set);
            case 3:
                String str = (String) (this.source.provide());
                return new StringSignal(str);
            default:
                DataLoader loader = (DataLoader) (this.source.provide());
                return new LoaderSignal(loader);
        }
    }
}
