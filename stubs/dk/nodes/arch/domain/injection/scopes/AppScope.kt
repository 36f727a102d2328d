// Stand-in for the Nodes architecture library's AppScope, written for this app.
package dk.nodes.arch.domain.injection.scopes

import javax.inject.Scope

/** Dagger scope: one instance for the whole application. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
