package app.dictionary.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.model.ItemFav;

import favorites.FavViewModel;

import kotlin.jvm.internal.Intrinsics;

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
        View root = rootView;
        int i = WordInfoFragment.DEFAULT_DICT_ID;
        Intrinsics.checkNotNullParameter(wordInfoFragment, "this$0");
        // This text covers removal; the add branch replaces it before the toast is shown.
        String message = "Удалено из избранные";
        // isFavorite and the star change as soon as the coroutine is launched and never depend on
        // its result, so the screen can show a state the database write did not reach.
        if (wordInfoFragment.isFavorite) {
            FavViewModel friendsViewModelFun = (FavViewModel) wordInfoFragment.getFavoritesViewModel();
            // Delete and insert build the same word, definition and dictId triple, so removal
            // matches on those values.
            ItemFav itemFav = new ItemFav(wordInfoFragment.word, wordInfoFragment.definition, wordInfoFragment.dictId);
            friendsViewModelFun.getClass();
            friendsViewModelFun.delete(itemFav);
            wordInfoFragment.isFavorite = false;
            // On the favourites screen the card is dismissed instead of resetting the star and
            // label.
            if (wordInfoFragment.isFavFragment) {
                wordInfoFragment.dismiss();
            } else {
                ImageView componentId = root.findViewById(R.id.imgAddToFav);
                componentId.setImageResource(R.drawable.baseline_star_outline_black_48dp);
                TextView componentTv = root.findViewById(R.id.tvAddToFav);
                componentTv.setText("Добавить в избранные");
            }
        } else {
            FavViewModel favoritesViewModelFun = (FavViewModel) wordInfoFragment.getFavoritesViewModel();
            ItemFav favoriteData = new ItemFav(wordInfoFragment.word, wordInfoFragment.definition, wordInfoFragment.dictId);
            favoritesViewModelFun.getClass();
            favoritesViewModelFun.insert(favoriteData);
            wordInfoFragment.isFavorite = true;
            ImageView btnView = root.findViewById(R.id.imgAddToFav);
            btnView.setImageResource(R.drawable.baseline_star_black_48dp);
            TextView tvView = root.findViewById(R.id.tvAddToFav);
            tvView.setText("Убрать из избранные");
            message = "Добавлено в избранные";
        }
        // When the fragment has no host, the toast is made with a null context.
        FragmentActivity context = wordInfoFragment.getActivity();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
