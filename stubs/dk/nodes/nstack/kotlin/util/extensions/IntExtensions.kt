// Stand-in for the NStack (nstack-kotlin) library's Int.dp extension, written for this app.
package dk.nodes.nstack.kotlin.util.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many density-independent pixels, in pixels (rounded). */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
