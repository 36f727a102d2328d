/*
 * Supplies an Executor by delegating to ExecutorModule.provideExecutor and null-checking the
 * result. Only the module is stored, so every get() asks the module again.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;

public final class ExecutorModule_ProvideExecutorFactory implements Factory<Executor> {
  private final ExecutorModule module;

  public ExecutorModule_ProvideExecutorFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideExecutor(module);
  }

  public static ExecutorModule_ProvideExecutorFactory create(ExecutorModule module) {
    return new ExecutorModule_ProvideExecutorFactory(module);
  }

  public static Executor provideExecutor(ExecutorModule module) {
    // Throws NullPointerException if the module method returns null, so dependents never receive a
    // null Executor.
    return Preconditions.checkNotNullFromProvides(module.provideExecutor());
  }
}
