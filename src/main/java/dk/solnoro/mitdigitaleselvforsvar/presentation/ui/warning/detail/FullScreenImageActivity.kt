/*
 * Shows one image in a zoomable PhotoView, loaded with Glide from the string extra "image", with a
 * close icon that acts as the back action. If the extra is absent, the activity leaves straight
 * away through the same back action.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity

class FullScreenImageActivity : BaseActivity() {

    override fun injectDependencies() {
        // no injection needed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_fullscreen_image)

        loadImage()

        findViewById<ImageView>(R.id.closeIv).setOnClickListener { onBackPressed() }
    }

    private fun loadImage() {
        // The extra is read as Serializable and cast to a nullable String, so a missing extra
        // gives null.
        val image = intent.getSerializableExtra("image") as String?

        if (image == null) {
            onBackPressed()
        } else {
            Glide.with(this)
                .load(image)
                .into(findViewById<PhotoView>(R.id.imageIv))
        }
    }
}
