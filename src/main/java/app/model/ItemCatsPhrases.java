/*
 * Immutable record of a category with two required name strings catRu and catUz, an optional img
 * and two integer ids, compared and hashed over all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCatsPhrases {

  public final String catRu;

  public final String catUz;

  public final String img;

  public final int catId;

  public final int id;

  public @Override String toString() { return "ItemCatsPhrases(catRu=" + this.catRu + ", catUz=" + this.catUz + ", img=" + this.img + ", catId=" + this.catId + ", id=" + this.id + ')'; }

  public ItemCatsPhrases(final String catRu, final String catUz, final String img, final int catId, final int id) {
    // checkNotNullParameter throws a NullPointerException naming the parameter, so catRu and catUz
    // are never null afterwards; img is not checked.
    Intrinsics.checkNotNullParameter(catRu, "catRu");
    Intrinsics.checkNotNullParameter(catUz, "catUz");
    this.catRu = catRu;
    this.catUz = catUz;
    this.img = img;
    this.catId = catId;
    this.id = id;
  }

  public @Override boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemCatsPhrases)) return false;
    final ItemCatsPhrases that = (ItemCatsPhrases) o;
    if (!Intrinsics.areEqual(this.catRu, that.catRu)) return false;
    if (!Intrinsics.areEqual(this.catUz, that.catUz)) return false;
    if (!Intrinsics.areEqual(this.img, that.img)) return false;
    if (this.catId != that.catId) return false;
    if (this.id != that.id) return false;
    return true;
  }

  public @Override int hashCode() {
    int result = 0;
    // catRu and catUz are hashed directly because the constructor rejects null for them, while a
    // null img contributes 0; each step multiplies the running total by 31 before adding.
    result = (result*31) + this.catRu.hashCode();
    result = (result*31) + this.catUz.hashCode();
    result = (result*31) + (this.img == null ? 0 : this.img.hashCode());
    result = (result*31) + this.catId;
    result = (result*31) + this.id;
    return result;
  }
}
