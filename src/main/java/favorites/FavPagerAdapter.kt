/*
 * Supplies a fixed two pages: any position other than 0 gives the phrases fragment and its title,
 * and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page on screen resumed.
 */
package favorites

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tj.yoqub.ruuzdict.R

/**
 * The two Favourites tabs: favourite words, then favourite phrases.
 */
class FavPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * FragmentPagerAdapter asks for a new fragment here only when it holds none for the position
     * yet.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) FavWordsFragment() else FavPhrasesFragment()

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.fav_tab_words else R.string.fav_tab_phrases)
}
