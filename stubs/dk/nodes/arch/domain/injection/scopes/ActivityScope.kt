// Stand-in for the Nodes architecture library's ActivityScope, written for this app.
package dk.nodes.arch.domain.injection.scopes

import javax.inject.Scope

/** Dagger scope: one instance per activity component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
