package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper

import javax.inject.Inject

/**
 * Adapter for the guide list; each row is drawn from the repository's read state at bind time, so
 * a changed read flag shows only after the row is rebound.
 */
class GuideAdapter @Inject constructor(val fontHelper: FontHelper, val guideRepository: GuideRepository) :
    RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {
    var context: Context? = null

    /**
     * Replaced wholesale by the fragment; callers must call notifyDataSetChanged after assigning.
     */
    var guides: List<Guide> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        // Kept from the parent so bind can resolve colours; it stays null until the first holder
        // is created.
        context = parent.context
        return GuideViewHolder(view)
    }

    override fun getItemCount(): Int = guides.size

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) = holder.bind(guides[position])

    /**
     * Must be set through setClickListener before any row is tapped, or the first click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: ItemClickListener

    fun setClickListener(mItemClickListener: ItemClickListener) {
        this.itemClickListener = mItemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class GuideViewHolder(val root: View) : RecyclerView.ViewHolder(root), View.OnClickListener {
        private val title = root.findViewById<TextView>(R.id.titleTv)
        private val lock = root.findViewById<ImageView>(R.id.shieldIv)
        private val status = root.findViewById<TextView>(R.id.statusTv)

        fun bind(guide: Guide) {
            // Read state is asked for on every bind rather than stored in the Guide.
            val read = guideRepository.isGuideRead(guide.id)
            title.text = guide.title

            if (read) {
                title.typeface = fontHelper.roman
                lock.setImageResource(R.drawable.visual_shield_green_small)
                status.text = root.context.getString(R.string.guides_completed)
                context?.let { status.setTextColor(ContextCompat.getColor(it, R.color.green)) }
            } else {
                title.typeface = fontHelper.getnhaasGrotesk()
                lock.setImageResource(R.drawable.visual_shield_grey_small)
                status.text = root.context.getString(R.string.guides_non_completed)
                context?.let { status.setTextColor(ContextCompat.getColor(it, R.color.orangeText)) }
            }

            // The listener is reattached on each bind because holders are recycled between
            // positions.
            root.isClickable = true
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                // adapterPosition is read at click time, so it reflects the row's current place
                // rather than the one it was bound at; NO_POSITION (a row being changed) is skipped.
                itemClickListener.onItemClick(root, adapterPosition)
            }
        }
    }
}
