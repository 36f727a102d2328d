/*
 * Dagger module exposing the constructor's App, and its base context, as app-scoped bindings.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.injection.scopes.AppScope
import dk.solnoro.mitdigitaleselvforsvar.App

@Module
class AppModule(private val application: App) {
  @Provides
  @AppScope
  fun provideContext(): Context {
    // The Context binding is the App's base context, not the App itself.
    return application.baseContext
  }

  @Provides
  @AppScope
  fun provideApp(): App {
    return application
  }
}
