/*
 * Shows paged dictionary entries in a RecyclerView. The paging base class supplies the items and
 * compares them through the given DictDiffCallback. Each row is inflated from item_dict, and its
 * holder caches the word, definition and row views. Binding fills the texts and attaches a click
 * listener that holds that entry.
 */
package app.ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.info.DictDiffCallback;
import app.model.Dict;

import androidx.paging.PagingDataAdapter;

import tj.yoqub.ruuzdict.R;

public final class DictionaryAdapter extends PagingDataAdapter {

    public final Context mContext;

    public DictionaryAdapter(Context context, DictDiffCallback diffCallback) {
        super(diffCallback);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that item_dict's layout params are resolved against it.
        return new DictionaryAdapter.WordViewHolder(
                LayoutInflater.from(mContext).inflate(
                        R.layout.item_dict,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DictionaryAdapter.WordViewHolder wordHolder = (DictionaryAdapter.WordViewHolder) holder;

        // getItem can return null for positions the pager has not loaded yet.
        Dict item = (Dict) getItem(position);
        // A null item blanks both texts and drops the listener of the item bound before.
        if (item == null) {
            wordHolder.wordView.setText("");
            wordHolder.definitionView.setText("");
            wordHolder.rowLayout.setOnClickListener(null);
        } else {
            wordHolder.wordView.setText(item.word);
            wordHolder.definitionView.setText(item.definition);

            // A new listener is created on every bind, so the click always refers to the entry now
            // shown even though holders are reused across positions.
            wordHolder.rowLayout.setOnClickListener(new DictItemClickListener(item));
        }
    }

    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordView;
        public TextView definitionView;
        public ConstraintLayout rowLayout;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tvWord);
            definitionView = itemView.findViewById(R.id.tvDefinition);
            rowLayout = itemView.findViewById(R.id.clRow);
        }
    }
}
