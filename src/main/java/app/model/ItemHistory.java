/*
 * Immutable value recording a word, its definition, an int id and a long date, with equality and
 * hashing over all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemHistory {

  public final String word;

  public final String definition;

  public final int id;

  public final long date;

  public @Override String toString() { return "ItemHistory(word=" + this.word + ", definition=" + this.definition + ", id=" + this.id + ", date=" + this.date + ')'; }

  /**
   * The constructor takes id and date first, unlike the field and toString order, so callers must
   * pass arguments in this order.
   */
  public ItemHistory(final int id, final long date, final String word, final String definition) {
    Intrinsics.checkNotNullParameter(word, "word");
    Intrinsics.checkNotNullParameter(definition, "definition");
    this.word = word;
    this.definition = definition;
    this.id = id;
    this.date = date;
  }

  public @Override boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemHistory)) return false;
    final ItemHistory that = (ItemHistory) o;
    if (!Intrinsics.areEqual(this.word, that.word)) return false;
    if (!Intrinsics.areEqual(this.definition, that.definition)) return false;
    if (this.id != that.id) return false;
    if (this.date != that.date) return false;
    return true;
  }

  public @Override int hashCode() {
    int result = 0;
    result = (result*31) + this.word.hashCode();
    result = (result*31) + this.definition.hashCode();
    result = (result*31) + this.id;
    // The long date is folded into an int by XOR-ing its high and low halves; for date 4294967297
    // (2^32 + 1) both halves are 1, giving 0.
    result = (result*31) + ((int) (this.date ^ (this.date >>> 32)));
    return result;
  }
}
