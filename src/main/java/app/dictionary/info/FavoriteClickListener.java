package app.dictionary.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.q_2;
import androidx.fragment.app.w_2;
import androidx.lifecycle.u0_2;

import com.google.android.play.core.assetpacks.y_2;

import app.model.ItemFav;

import favorites.FavViewModel;
import favorites.FavViewModelDeleteCoroutine;
import favorites.FavViewModelInsertCoroutine;

import app.util.l_2;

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
        int i = WordInfoFragment.DEFAULT_INDEX;
        l_2.f(wordInfoFragment, "this$0");
        // This text covers removal; the add branch replaces it before the toast is shown.
        String message = "Удалено из избранные";
        // isFavorite and the star change as soon as the coroutine is launched and never depend on
        // its result, so the screen can show a state the database write did not reach.
        if (wordInfoFragment.isFavorite) {
            FavViewModel friendsViewModelFun = (FavViewModel) wordInfoFragment.favoritesViewModel.getValue();
            // Delete and insert build the same word, definition and dictId triple, so removal
            // matches on those values.
            ItemFav itemFav = new ItemFav(wordInfoFragment.word, wordInfoFragment.definition, wordInfoFragment.dictId);
            friendsViewModelFun.getClass();
            y_2.d(u0_2.k(friendsViewModelFun), null, 0, new FavViewModelDeleteCoroutine(friendsViewModelFun, itemFav, null), 3);
            wordInfoFragment.isFavorite = false;
            // On the favourites screen X(false, false) is called instead of resetting the star and
            // label.
            if (wordInfoFragment.isFavFragment) {
                wordInfoFragment.X(false, false);
            } else {
                ImageView componentId = root.findViewById(R.id.imgAddToFav);
                componentId.setImageResource(R.drawable.baseline_star_outline_black_48dp);
                TextView componentTv = root.findViewById(R.id.tvAddToFav);
                componentTv.setText("Добавить в избранные");
            }
        } else {
            FavViewModel favoritesViewModelFun = (FavViewModel) wordInfoFragment.favoritesViewModel.getValue();
            ItemFav favoriteData = new ItemFav(wordInfoFragment.word, wordInfoFragment.definition, wordInfoFragment.dictId);
            favoritesViewModelFun.getClass();
            y_2.d(u0_2.k(favoritesViewModelFun), null, 0, new FavViewModelInsertCoroutine(favoritesViewModelFun, favoriteData, null), 3);
            wordInfoFragment.isFavorite = true;
            ImageView btnView = root.findViewById(R.id.imgAddToFav);
            btnView.setImageResource(R.drawable.baseline_star_black_48dp);
            TextView tvView = root.findViewById(R.id.tvAddToFav);
            tvView.setText("Убрать из избранные");
            message = "Добавлено в избранные";
        }
        // When v_2 is null, the toast is made with a null context.
        w_2 vWrapper = wordInfoFragment.v_2;
        q_2 context = vWrapper != null ? (q_2) vWrapper.b : null;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
