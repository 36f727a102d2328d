/*
 * Base for the app's fragments: it builds its own lazy presentation component and retains the
 * instance across configuration changes. It calls the subclass's injectDependencies in onCreate.
 * setTopbar writes the title and icons into views looked up in the host activity's layout, so it
 * only affects activities whose layout holds those ids.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import dk.nodes.arch.presentation.base.BaseView
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.injection.components.PresentationComponent
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule

abstract class BaseFragment : Fragment(), BaseView {

    val component: PresentationComponent by lazy {
        App.instance().appComponent.plus(PresentationModule())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained fragment is not recreated on rotation, so this onCreate, and with it
        // injection, runs once per instance.
        setRetainInstance(true)
        injectDependencies()
    }

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    protected abstract fun injectDependencies()

    /**
     * A null icon hides that side; for example, setTopbar("Home", R.drawable.x, null) shows the
     * left icon as x and hides the right one.
     */
    fun setTopbar(title: String?, leftIcon: Int?, rightIcon: Int?) {
        // A null title clears the text.
        activity?.findViewById<TextView>(R.id.topbarTv)?.text = title

        var leftShown = false
        if (leftIcon != null) {
            activity?.findViewById<ImageView>(R.id.leftIconTopbarIv)?.visibility = View.VISIBLE

            activity?.findViewById<ImageView>(R.id.leftIconTopbarIv)?.let {
                it.setImageResource(leftIcon)
                // The flag is set only when the view was found. If it is missing, the GONE branch
                // below also finds nothing and does nothing.
                leftShown = true
            }
        }
        if (!leftShown) {
            activity?.findViewById<ImageView>(R.id.leftIconTopbarIv)?.visibility = View.GONE
        }

        var rightShown = false
        if (rightIcon != null) {
            activity?.findViewById<ImageView>(R.id.rightIconTopbarIv)?.visibility = View.VISIBLE

            activity?.findViewById<ImageView>(R.id.rightIconTopbarIv)?.let {
                it.setImageResource(rightIcon)
                rightShown = true
            }
        }

        if (!rightShown) {
            activity?.findViewById<ImageView>(R.id.rightIconTopbarIv)?.visibility = View.GONE
        }
    }
}
