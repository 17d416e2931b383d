/*
 * RecyclerView adapter that shows phrase categories, one row per ItemCatsPhrases entry.
 * onCreateViewHolder inflates item_cat_phrases and wraps it in a CategoryViewHolder, which finds
 * the row's views once. onBindViewHolder then fills those views from the entry at the given
 * position and attaches a CategoryClickListener tied to that entry. The list and context are kept
 * as passed in and read again on every bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.ItemCatsPhrases;

import tj.yoqub.ruuzdict.R;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ItemCatsPhrases> items;

    public CategoryAdapter(Context context, List<ItemCatsPhrases> listItems) {
        this.items = listItems;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_phrases, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        ItemCatsPhrases category = items.get(position);
        // The number view is emptied and the ordinal goes into ruText instead; resetting it here
        // also stops a recycled holder from showing old text.
        holder.numberText.setText("");
        // position + 1 is added as an int before string concatenation, so position 4 gives "5. "
        // followed by catRu.
        holder.ruText.setText(position+1 + ". " + category.catRu);
        holder.uzbText.setText(category.catUz);
        String img = category.img;
        // The drawable is looked up by name in the app package on every bind; getIdentifier
        // returns 0 when no drawable has that name.
        holder.image.setImageResource(context.getResources().getIdentifier(img, "drawable", context.getPackageName()));
        // A new listener is made on each bind, so a reused holder always clicks through to its
        // current entry.
        holder.rowLayout.setOnClickListener(new CategoryClickListener(this, category));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView uzbText;
        public TextView numberText;
        public TextView ruText;
        public ImageView image;
        public RelativeLayout rowLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            uzbText = itemView.findViewById(R.id.tvUzbCatPhrases);

            numberText = itemView.findViewById(R.id.tvNum);


            ruText = itemView.findViewById(R.id.tvRuCatPhrases);
            image = itemView.findViewById(R.id.ivCatPhrases);
            rowLayout = itemView.findViewById(R.id.rel);
        }
    }
}
