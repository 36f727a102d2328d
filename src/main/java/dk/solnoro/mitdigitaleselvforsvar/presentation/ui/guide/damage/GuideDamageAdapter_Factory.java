/*
 * Supplies GuideDamageAdapter objects for Dagger from a single FontHelper provider; get reads that
 * provider and builds a new adapter through newInstance, which callers that already hold a
 * FontHelper can also use directly.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage;

import dagger.internal.Factory;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class GuideDamageAdapter_Factory implements Factory<GuideDamageAdapter> {
  private final Provider<FontHelper> fontHelperProvider;

  public GuideDamageAdapter_Factory(Provider<FontHelper> fontHelperProvider) {
    this.fontHelperProvider = fontHelperProvider;
  }

  @Override
  public GuideDamageAdapter get() {
    // The font helper is fetched anew on every get call, not once at construction.
    return newInstance(fontHelperProvider.get());
  }

  public static GuideDamageAdapter_Factory create(Provider<FontHelper> fontHelperProvider) {
    return new GuideDamageAdapter_Factory(fontHelperProvider);
  }

  public static GuideDamageAdapter newInstance(FontHelper fontHelper) {
    return new GuideDamageAdapter(fontHelper);
  }
}
