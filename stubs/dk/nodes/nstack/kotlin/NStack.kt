// Stand-in for the NStack (nstack-kotlin) translation library's NStack entry point, written for this app.
// It fetches nothing: it only keeps what the app hands it. The app's Translation class holds the texts.
package dk.nodes.nstack.kotlin

import android.content.Context

object NStack {

    /** The class given to [setTranslationClass], or null before it is called. */
    val translationClass: Class<*>?
        get() = translationClassValue

    /** The flag given to [setDebugMode]. */
    val debugMode: Boolean
        get() = debugModeValue

    /** The application context given to [init], or null before it is called. */
    val context: Context?
        get() = contextValue

    /** The flag given to [init]. */
    val initDebug: Boolean
        get() = initDebugValue

    /** True once [init] has been called. */
    val isInitialized: Boolean
        get() = contextValue != null

    private var translationClassValue: Class<*>? = null
    private var debugModeValue = false
    private var contextValue: Context? = null
    private var initDebugValue = false

    fun setTranslationClass(translationClass: Class<*>) {
        translationClassValue = translationClass
    }

    fun setDebugMode(debugMode: Boolean) {
        debugModeValue = debugMode
    }

    fun init(context: Context, debug: Boolean) {
        contextValue = context.applicationContext ?: context
        initDebugValue = debug
    }
}
