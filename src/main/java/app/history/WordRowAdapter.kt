/*
 * A generic RecyclerView adapter whose three functions pull the word, the definition and a click
 * listener out of each item, so one adapter serves any item type. The item list is fixed at
 * construction and getItemCount is its size, so a changed list needs a new adapter.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import tj.yoqub.ruuzdict.R

/**
 * Word rows of History and of the Favourites words tab: word and definition; a tap runs the
 * row's listener, which opens the word's card.
 */
class WordRowAdapter<T>(
    private val items: List<T>,
    private val word: (T) -> String,
    private val definition: (T) -> String,
    private val clickListener: (T) -> View.OnClickListener
) : RecyclerView.Adapter<WordRowAdapter.ViewHolder>() {

    /**
     * Looks both TextViews up once per inflated row and throws if item_word_row lacks either id.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvWord: TextView = ViewCompat.requireViewById(view, R.id.tvRowWord)
        val tvDefinition: TextView = ViewCompat.requireViewById(view, R.id.tvRowDefinition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_word_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvWord.text = word(item)
        holder.tvDefinition.text = definition(item)
        // A fresh listener is made on every bind, so a recycled row never keeps the previous
        // item's action.
        holder.itemView.setOnClickListener(clickListener(item))
    }

    override fun getItemCount(): Int = items.size
}
