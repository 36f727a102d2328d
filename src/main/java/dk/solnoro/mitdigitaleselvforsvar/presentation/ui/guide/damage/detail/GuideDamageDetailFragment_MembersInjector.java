/*
 * Fills the two injectable fields of a GuideDamageDetailFragment, its presenter and its font
 * helper, for Dagger. injectMembers reads each stored provider once, presenter first, and hands
 * the values to static setters that write the fragment's fields directly. Unlike the guide and
 * damage overview fragments, this one gets no analytics manager or adapter.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class GuideDamageDetailFragment_MembersInjector implements MembersInjector<GuideDamageDetailFragment> {
  private final Provider<GuideDamageDetailContract.Presenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public GuideDamageDetailFragment_MembersInjector(
      Provider<GuideDamageDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<GuideDamageDetailFragment> create(
      Provider<GuideDamageDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new GuideDamageDetailFragment_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(GuideDamageDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(GuideDamageDetailFragment instance,
      GuideDamageDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static and provider-free, so a caller holding a FontHelper can set just this field.
   */
  public static void injectFontHelper(GuideDamageDetailFragment instance,
      FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
