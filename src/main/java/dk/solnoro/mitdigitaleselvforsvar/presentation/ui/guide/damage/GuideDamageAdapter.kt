/*
 * Shows a list of DamageDone entries as rows, each with a title button and a divider, and reports
 * taps to a listener. The fragment supplies the data and the listener. Each holder binds the title
 * and font, hides the divider on the final row, and reports clicks using the row's live position.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper

import javax.inject.Inject

class GuideDamageAdapter @Inject constructor(val fontHelper: FontHelper) :
        RecyclerView.Adapter<GuideDamageAdapter.GuideDamageViewHolder>() {

    /**
     * The owner replaces this list as a whole and must then notify the adapter. It starts empty,
     * so no rows show before the first load.
     */
    var data: List<DamageDone> = ArrayList()
    var context: Context? = null
    /**
     * Set through setClickListener. onClick reads it, so a tap before that call throws because the
     * lateinit is unset.
     */
    lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideDamageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_damagedone, parent, false)
        context = parent.context
        return GuideDamageViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: GuideDamageViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, position)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class GuideDamageViewHolder(val root: View) : RecyclerView.ViewHolder(root), View.OnClickListener {

        private val button = root.findViewById<TextView>(R.id.itemBtn)
        private val divider = root.findViewById<View>(R.id.divider)

        fun bind(item: DamageDone, position: Int) {
            button.text = item.title
            button.typeface = fontHelper.roman
            button.setOnClickListener(this)

            // The last item has no divider below it
            divider.visibility = if (last(position)) View.GONE else View.VISIBLE
        }

        private fun last(position: Int): Boolean {
            // With three items, position 2 gives 3 >= 3, so true; position 1 gives 2 >= 3, so
            // false.
            return position + 1 >= data.size
        }

        override fun onClick(v: View) {
            // A row that is being removed or awaiting layout has NO_POSITION, so no click is sent
            // for it.
            if (adapterPosition != RecyclerView.NO_POSITION) itemClickListener.onItemClick(button, adapterPosition)
        }
    }
}
