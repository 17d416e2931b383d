package app.dictionary.info;

import androidx.recyclerview.widget.o_2;

import app.model.Dict;

import app.util.l_2;

public final class DictItemListener extends o_2.e_2 {
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Both items must be Dict; any other type throws ClassCastException.
        Dict dict = (Dict) oldItem;
        Dict dict2 = (Dict) newItem;
        l_2.f(dict, "oldItem");
        l_2.f(dict2, "newItem");
        // Identity is by id alone; equal ids mean the same item, even when contents differ.
        return dict.id == dict2.id;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        Dict dict = (Dict) oldItem;
        Dict dict2 = (Dict) newItem;
        l_2.f(dict, "oldItem");
        l_2.f(dict2, "newItem");
        return l_2.a(dict, dict2);
    }
}
