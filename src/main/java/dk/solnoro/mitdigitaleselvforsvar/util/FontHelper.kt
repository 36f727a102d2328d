/*
 * Loads each of the two app fonts from assets on first use and caches it, so later reads reuse the
 * same Typeface instance. Both getters follow the same check-for-null-then-create pattern.
 */
package dk.solnoro.mitdigitaleselvforsvar.util

import android.content.Context
import android.graphics.Typeface

class FontHelper(private val app: Context) {

    private var romanTypeface: Typeface? = null
    private var nhaasGroteskTypeface: Typeface? = null

    val roman: Typeface get() {
        if (romanTypeface == null) {
            romanTypeface = Typeface.createFromAsset(app.assets, "fonts/PublicoText-Roman.otf")
        }
        return romanTypeface!!
    }

    fun getnhaasGrotesk(): Typeface {
        if (nhaasGroteskTypeface == null) {
            nhaasGroteskTypeface = Typeface.createFromAsset(app.assets, "fonts/NHaasGroteskDSPro-75Bd.otf")
        }
        return nhaasGroteskTypeface!!
    }
}
