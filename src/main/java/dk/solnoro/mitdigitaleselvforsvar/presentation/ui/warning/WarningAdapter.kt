/*
 * RecyclerView adapter that lists warnings and styles each row by whether the repository reports
 * it as read. It loads the organization's logo with Glide. The owner fills the public warnings
 * list directly and must call notify itself. A tapped row is reported as its adapter position
 * through ItemClickListener.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.setFormatedTime

import javax.inject.Inject

class WarningAdapter @Inject constructor(
    val fontHelper: FontHelper,
    val warningsRepository: WarningsRepository
) : RecyclerView.Adapter<WarningAdapter.WarningViewHolder>() {

    var context: Context? = null
    var warnings: MutableList<Warning> = mutableListOf()
    /**
     * Lateinit: setClickListener must run before any row is tapped, or onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: ItemClickListener

    inner class WarningViewHolder(val root: View) :
        RecyclerView.ViewHolder(root), View.OnClickListener {
        private val header: TextView = root.findViewById(R.id.headerTv)
        private val logo: ImageView = root.findViewById(R.id.logoCiv)
        private val date: TextView = root.findViewById(R.id.dateTv)

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION (-1) while a row is being removed or a layout is
            // pending, so the click is dropped instead of passing -1 on.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(root, adapterPosition)
            }
        }

        /**
         * Both branches set all four properties because holders are recycled; otherwise a reused
         * row could keep the previous warning's styling.
         */
        fun bind(warning: Warning) {
            // Unread warnings are shown highlighted, read ones dimmed
            if (!warningsRepository.isWarningRead(warning.id)) {
                header.typeface = fontHelper.getnhaasGrotesk()
                date.typeface = Typeface.DEFAULT_BOLD
                date.alpha = 1f
                logo.alpha = 1f
            } else {
                header.typeface = fontHelper.roman
                date.typeface = Typeface.DEFAULT
                date.alpha = 0.41f
                logo.alpha = 0.5f
            }
            header.text = warning.title
            date.setFormatedTime(warning.publishedAt)
            Glide.with(itemView.context)
                .load(warning.organization?.imageUrl)
                .into(logo)

            root.isClickable = true
            root.setOnClickListener(this)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : WarningViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_warning, parent, false)
        context = parent.context
        return WarningViewHolder(view)
    }

    override fun getItemCount(): Int {
        return warnings.size
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        // Position indexes the warnings list directly, so the list must not change without a
        // matching notify call.
        val warning = warnings[position]
        holder.bind(warning)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
