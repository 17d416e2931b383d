/*
 * Adds or removes the word shown by a WordInfoFragment from favourites on each click. The
 * fragment's isFavorite flag picks the branch. Removal deletes, through the FavViewModel, an
 * ItemFav built from the word, definition and dictId. Adding inserts an ItemFav built from the
 * same three values. Each branch flips the flag, so the next click does the opposite. The star
 * icon and label found in rootView are set to match, and a short toast reports the outcome.
 */
package app.dictionary.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.model.ItemFav;

import favorites.FavViewModel;

import tj.yoqub.ruuzdict.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final WordInfoFragment fragment;
    public final View rootView;

    public FavoriteClickListener(WordInfoFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View view) {
        WordInfoFragment wordInfoFragment = this.fragment;
        // The removal text is the default, and only the add branch replaces it before the toast.
        String message = "Удалено из избранные";
        if (wordInfoFragment.isFavorite) {
            FavViewModel favViewModel = wordInfoFragment.getFavoritesViewModel();
            // A new ItemFav is built here from the same three values used on insert, and no stored
            // instance is kept.
            ItemFav itemFav = new ItemFav(wordInfoFragment.word, wordInfoFragment.definition, wordInfoFragment.dictId);
            favViewModel.delete(itemFav);
            wordInfoFragment.isFavorite = false;
            // On the favourites screen the card is dismissed instead of resetting the star and
            // label.
            if (wordInfoFragment.isFavFragment) {
                wordInfoFragment.dismiss();
            } else {
                ImageView starIcon = rootView.findViewById(R.id.imgAddToFav);
                starIcon.setImageResource(R.drawable.baseline_star_outline_black_48dp);
                TextView favLabel = rootView.findViewById(R.id.tvAddToFav);
                favLabel.setText("Добавить в избранные");
            }
        } else {
            FavViewModel favViewModel = wordInfoFragment.getFavoritesViewModel();
            ItemFav favoriteData = new ItemFav(wordInfoFragment.word, wordInfoFragment.definition, wordInfoFragment.dictId);
            favViewModel.insert(favoriteData);
            // The flag is set after the insert, so the next click takes the removal branch.
            wordInfoFragment.isFavorite = true;
            ImageView starIcon = rootView.findViewById(R.id.imgAddToFav);
            starIcon.setImageResource(R.drawable.baseline_star_black_48dp);
            TextView favLabel = rootView.findViewById(R.id.tvAddToFav);
            favLabel.setText("Убрать из избранные");
            message = "Добавлено в избранные";
        }
        // When the fragment has no host, the toast is made with a null context.
        FragmentActivity context = wordInfoFragment.getActivity();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
