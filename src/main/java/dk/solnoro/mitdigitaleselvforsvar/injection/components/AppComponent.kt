package dk.solnoro.mitdigitaleselvforsvar.injection.components

import dagger.Component

import dk.nodes.arch.domain.injection.scopes.AppScope
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.AppModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.ExecutorModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.SingletonModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.StorageModule
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api

/**
 * The app-wide graph. DaggerAppComponent, checked in beside this file, implements it, so every
 * method here must have its override there and the other way round.
 */
@AppScope
@Component(modules = [
    AppModule::class,
    SingletonModule::class,
    ExecutorModule::class,
    InteractorModule::class,
    RestModule::class,
    RestRepositoryModule::class,
    StorageModule::class
])
/**
 * AppScope here must match the scope on RestModule's scoped bindings, or Dagger rejects the graph.
 */
interface AppComponent {

    /**
     * Sets App's analytics and prefManager fields through App_MembersInjector; it must run before
     * anything reads them through App.instance().
     */
    fun inject(app: App)

    /**
     * Exposes the app-scoped Api to code that holds the component, without field injection.
     */
    fun api(): Api

    /**
     * Each call gives a new PresentationComponent, so screens that call it separately do not
     * share presenters.
     */
    fun plus(presentationModule: PresentationModule): PresentationComponent
}
