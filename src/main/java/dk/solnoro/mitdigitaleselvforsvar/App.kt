/*
 * Sets up the app once at process start. It builds the dependency graph, fills its own injected
 * fields, creates a push channel and initializes NStack with the Translation class. It also keeps
 * a static reference to itself, so code without an Android context can reach the App through
 * instance().
 */
package dk.solnoro.mitdigitaleselvforsvar

import android.app.Application
import dk.nodes.nstack.kotlin.NStack
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.injection.components.AppComponent
import dk.solnoro.mitdigitaleselvforsvar.injection.components.DaggerAppComponent
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.AppModule
import dk.solnoro.mitdigitaleselvforsvar.util.Pusher
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import javax.inject.Inject

class App : Application() {

    companion object {

        private lateinit var _instance: App

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate assigns _instance,
         * because the field is lateinit.
         */
        fun instance(): App {
            return _instance
        }
    }

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Built once, on first read, which here is the inject call in onCreate; the AppModule is given
     * this App.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
    }

    override fun onCreate() {
        super.onCreate()
        _instance = this

        // Dependency injection
        appComponent.inject(this)

        // Create pusher channel
        Pusher.createChannel()

        // NStack set and init translation
        NStack.setTranslationClass(Translation::class.java)
        NStack.setDebugMode(true)
        NStack.init(applicationContext, false)
    }
}
