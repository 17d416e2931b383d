package app.dictionary.info;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Dict;

import kotlin.jvm.internal.Intrinsics;

public final class DictDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items must be Dict; any other type throws ClassCastException.
        Dict dict = (Dict) oldItem;
        Dict dict2 = (Dict) newItem;
        // Identity is by id alone; equal ids mean the same item, even when contents differ.
        return dict.id == dict2.id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Dict dict = (Dict) oldItem;
        Dict dict2 = (Dict) newItem;
        return Intrinsics.areEqual(dict, dict2);
    }
}
