package favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemFav
import tj.yoqub.ruuzdict.R

/**
 * Favourite word rows; a tap opens the word's card in its favourites form.
 */
class FavWordsAdapter(private val items: List<ItemFav>) :
    RecyclerView.Adapter<FavWordsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvWord: TextView = ViewCompat.requireViewById(view, R.id.tvRowWord)
        val tvDefinition: TextView = ViewCompat.requireViewById(view, R.id.tvRowDefinition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_word_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvWord.text = item.word
        holder.tvDefinition.text = item.definition
        holder.itemView.setOnClickListener(WordInfoClickListener(item))
    }

    override fun getItemCount(): Int = items.size
}
