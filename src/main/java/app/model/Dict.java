/*
 * Immutable value holding a word, its definition and an int id, with field-by-field equality and a
 * matching hash; word and definition may be null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Dict {

  public final String word;

  public final String definition;

  public final int id;

  public @Override String toString() { return "Dict(word=" + this.word + ", definition=" + this.definition + ", id=" + this.id + ')'; }

  public Dict(final String word, final String definition, final int id) {
    this.word = word;
    this.definition = definition;
    this.id = id;
  }

  /**
   * Two entries are equal only when word, definition and id all match; areEqual compares the
   * strings null-safely, so two null words count as equal.
   */
  public @Override boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Dict)) return false;
    final Dict that = (Dict) o;
    if (!Intrinsics.areEqual(this.word, that.word)) return false;
    if (!Intrinsics.areEqual(this.definition, that.definition)) return false;
    if (this.id != that.id) return false;
    return true;
  }

  public @Override int hashCode() {
    int result = 0;
    result = (result*31) + (this.word == null ? 0 : this.word.hashCode());
    result = (result*31) + (this.definition == null ? 0 : this.definition.hashCode());
    result = (result*31) + this.id;
    return result;
  }
}
