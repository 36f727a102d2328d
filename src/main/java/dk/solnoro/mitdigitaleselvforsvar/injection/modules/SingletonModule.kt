/*
 * Dagger module providing app-wide helpers for fonts, push messages and analytics, each @AppScope
 * so one instance is shared across the component.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.injection.scopes.AppScope
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager

@Module
class SingletonModule {

    /**
     * FontHelper and AnalyticsManager are built with the Context that Dagger injects, which
     * another module of the component must provide.
     */
    @Provides
    @AppScope
    fun provideFontHelper(context: Context): FontHelper {
        return FontHelper(context)
    }

    @Provides
    @AppScope
    fun provideMessageServiceManager(context: Context): MessageServiceManager {
        return MessageServiceManager()
    }

    @Provides
    @AppScope
    fun provideAnalyticsManager(context: Context): AnalyticsManager {
        return AnalyticsManager(context)
    }

}
