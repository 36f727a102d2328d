/*
 * Dagger module binding Executor to a ThreadExecutor, so each app-scoped component shares one
 * instance.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.executor.ThreadExecutor
import dk.nodes.arch.domain.injection.scopes.AppScope

@Module
class ExecutorModule {
  @Provides
  @AppScope
  fun provideExecutor(): Executor {
    return ThreadExecutor()
  }
}
