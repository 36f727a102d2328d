/*
 * Shows a list of MediaInput items as images in a RecyclerView and reports taps on each item's
 * close icon to a listener, by position. The adapter inflates item_picture for every row and reads
 * the pictures list by index when binding. The inner view holder loads each item's uri into its
 * image and registers itself as the close icon's click handler. That click is then passed to
 * itemClickListener together with the row's current adapter position.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput

import javax.inject.Inject

class TipAdapter @Inject constructor(val pictures: List<MediaInput>, val itemClickListener: TipAdapter.ItemClickListener) : RecyclerView.Adapter<TipAdapter.TipViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipAdapter.TipViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false)
        return TipViewHolder(v)
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.bind(pictures[position])
    }

    /**
     * Declared inner so its click handler can reach the outer adapter's itemClickListener without
     * holding its own reference.
     */
    inner class TipViewHolder(val root: View) : RecyclerView.ViewHolder(root), View.OnClickListener {

        private val image: ImageView = root.findViewById(R.id.pictureIv)
        private val close: ImageView = root.findViewById(R.id.removePicture)

        override fun onClick(v: View?) {
            // Reports the current adapter position, skipping NO_POSITION while the list is being
            // changed.
            if (adapterPosition != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(root, adapterPosition)
        }

        /**
         * Only the close icon gets a click listener, so taps on the picture itself are not
         * reported.
         */
        fun bind(picture: MediaInput) {
            image.setImageURI(picture.uri)
            close.isClickable = true
            close.setOnClickListener(this)
        }
    }

}
