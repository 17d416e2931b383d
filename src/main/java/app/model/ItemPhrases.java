/*
 * Value holding two required strings ru and uz, a mutable nullable isFav string, a category id and
 * an id; equality and hashing cover all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPhrases {

  public final String ru;

  public final String uz;

  /**
   * isFav is the only non-final field and takes part in equals and hashCode, so changing it after
   * the object is stored in a hash-based set or map leaves it under its old hash.
   */
  public String isFav;

  public final int catId;

  public final int id;

  public @Override String toString() { return "ItemPhrases(ru=" + this.ru + ", uz=" + this.uz + ", isFav=" + this.isFav + ", catId=" + this.catId + ", id=" + this.id + ')'; }

  public ItemPhrases(final String ru, final String uz, final String isFav, final int catId, final int id) {
    Intrinsics.checkNotNullParameter(ru, "ru");
    Intrinsics.checkNotNullParameter(uz, "uz");
    this.ru = ru;
    this.uz = uz;
    this.isFav = isFav;
    this.catId = catId;
    this.id = id;
  }

  public @Override boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemPhrases)) return false;
    final ItemPhrases that = (ItemPhrases) o;
    if (!Intrinsics.areEqual(this.ru, that.ru)) return false;
    if (!Intrinsics.areEqual(this.uz, that.uz)) return false;
    if (!Intrinsics.areEqual(this.isFav, that.isFav)) return false;
    if (this.catId != that.catId) return false;
    if (this.id != that.id) return false;
    return true;
  }

  public @Override int hashCode() {
    int result = 0;
    result = (result*31) + this.ru.hashCode();
    result = (result*31) + this.uz.hashCode();
    // A null isFav contributes 0 to the hash.
    result = (result*31) + (this.isFav == null ? 0 : this.isFav.hashCode());
    result = (result*31) + this.catId;
    result = (result*31) + this.id;
    return result;
  }
}
