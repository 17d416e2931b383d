/*
 * Immutable value pairing a non-null word and definition with an int id; equality and hashing use
 * all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFav {

  public final String word;

  public final String definition;

  public final int id;

  public @Override String toString() { return "ItemFav(word=" + this.word + ", definition=" + this.definition + ", id=" + this.id + ')'; }

  public ItemFav(final String word, final String definition, final int id) {
    // Both strings are checked here, which lets hashCode call hashCode on them without null
    // guards.
    Intrinsics.checkNotNullParameter(word, "word");
    Intrinsics.checkNotNullParameter(definition, "definition");
    this.word = word;
    this.definition = definition;
    this.id = id;
  }

  public @Override boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemFav)) return false;
    final ItemFav that = (ItemFav) o;
    if (!Intrinsics.areEqual(this.word, that.word)) return false;
    if (!Intrinsics.areEqual(this.definition, that.definition)) return false;
    if (this.id != that.id) return false;
    return true;
  }

  public @Override int hashCode() {
    int result = 0;
    // Example: word "a" (hash 97), definition "b" (98) and id 1 give 97, then 97*31+98 = 3105,
    // then 3105*31+1 = 96256.
    result = (result*31) + this.word.hashCode();
    result = (result*31) + this.definition.hashCode();
    result = (result*31) + this.id;
    return result;
  }
}
