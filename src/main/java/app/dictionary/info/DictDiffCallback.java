/*
 * Tells DiffUtil how to compare two Dict lists: rows are matched by id, and Dict's equals decides
 * whether a matched row must be rebound.
 */
package app.dictionary.info;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Dict;

import kotlin.jvm.internal.Intrinsics;

public final class DictDiffCallback extends DiffUtil.ItemCallback<Dict> {
    @Override
    public final boolean areItemsTheSame(Dict oldItem, Dict newItem) {
        // Identity is by id alone; equal ids mean the same item, even when contents differ.
        return oldItem.id == newItem.id;
    }

    @Override
    public final boolean areContentsTheSame(Dict oldItem, Dict newItem) {
        // Intrinsics.areEqual is a null-safe equals, so two null items count as equal contents.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
