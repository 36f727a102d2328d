/*
 * Base for the app's activities: it wraps the base context with NStackBaseContext before creation
 * and builds a presentation-scoped injection component from the app component. It asks the
 * subclass to inject itself during onCreate. It also offers fragment replacement and a
 * network-error dialog for subclasses and their fragments.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dk.nodes.arch.presentation.base.BaseView
import dk.nodes.nstack.kotlin.inflater.NStackBaseContext
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.injection.components.PresentationComponent
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule

abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * Lazy, so the component is built on first access, usually from injectDependencies. Each
     * activity instance gets its own.
     */
    val component: PresentationComponent by lazy {
        App.instance().appComponent.plus(PresentationModule())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that call super.onCreate first have their injected fields set before the rest
        // of their onCreate body runs.
        injectDependencies()
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so resources the activity loads are resolved
        // through the NStack wrapper.
        super.attachBaseContext(NStackBaseContext(newBase))
    }

    protected abstract fun injectDependencies()

    fun replaceFragmentOnTop(resId: Int, fragment: BaseFragment?, addToBack: Boolean = true) {
        // A null fragment makes this a no-op.
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(0, 0, 0, 0)
                .replace(resId, it)

            if (addToBack) {
                // With a back-stack entry, Back undoes the replacement; with addToBack false, it
                // cannot be undone that way.
                transaction.addToBackStack(null)
            }

            // commit is asynchronous and throws if called after the activity has saved its state.
            transaction.commit()
        }
    }

    fun showNetworksError() {
        AlertDialog.Builder(this)
            .setTitle(R.string.error_network_title)
            .setIcon(R.drawable.visual_shield_green_small)
            .setMessage(R.string.error_network_message)
            .setPositiveButton(R.string.default_ok) { alertDialog, _ -> alertDialog.dismiss() }
            .show()
    }
}
