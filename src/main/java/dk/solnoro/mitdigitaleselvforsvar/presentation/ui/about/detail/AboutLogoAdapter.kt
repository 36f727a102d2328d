/*
 * Binds one logo URL to each grid cell: each holder asks Glide to load the URL into its image view
 * and hides the cell's progress bar when the load ends, whether it succeeded or failed. The
 * adapter only reads the list it was given, so showing a different list means creating a new
 * adapter.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.util.setVisible

/**
 * Recycler view adapter to show logos
 */
class AboutLogoAdapter(private val logos: List<String>) : RecyclerView.Adapter<AboutLogoAdapter.AboutLogoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutLogoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_logo, parent, false)
        return AboutLogoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return logos.size
    }

    override fun onBindViewHolder(holder: AboutLogoViewHolder, position: Int) {
        // position stays below getItemCount, so the index always falls within logos.
        holder.bind(logos[position])
    }


    /**
     * The holder looks up its views by id on each bind and in each Glide callback instead of
     * caching them.
     */
    inner class AboutLogoViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        fun bind(logoUrl: String) {
            Glide
                    .with(itemView.context)
                    .load(logoUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            root.findViewById<ProgressBar>(R.id.logoProgress).setVisible(false)
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            root.findViewById<ProgressBar>(R.id.logoProgress).setVisible(false)
                            // Returning false lets Glide still put the drawable into the image
                            // view, while returning true would skip that.
                            return false
                        }
                    })
                    .into(root.findViewById<ImageView>(R.id.logoIv))
        }
    }
}
