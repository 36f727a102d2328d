// Stand-in for the PhotoView library's PhotoView, written for this app.
// A plain ImageView: pinch zoom, double-tap zoom and panning are not implemented.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Unlike PhotoView, this stub has no three-argument (defStyle) constructor.
 */
class PhotoView : ImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
