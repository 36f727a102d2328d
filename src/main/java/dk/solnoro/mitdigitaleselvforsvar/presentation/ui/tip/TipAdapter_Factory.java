/*
 * Builds TipAdapter objects through Dagger's Factory contract: get() reads a list of MediaInput
 * pictures and an item click listener from two providers and passes them to the adapter
 * constructor via newInstance. Each get() call constructs a new adapter and fetches both values
 * again.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip;

import dagger.internal.Factory;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput;

import java.util.List;

import javax.inject.Provider;

public final class TipAdapter_Factory implements Factory<TipAdapter> {
  private final Provider<List<MediaInput>> picturesProvider;

  private final Provider<TipAdapter.ItemClickListener> itemClickListenerProvider;

  public TipAdapter_Factory(
      Provider<List<MediaInput>> picturesProvider,
      Provider<TipAdapter.ItemClickListener> itemClickListenerProvider) {
    this.picturesProvider = picturesProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
  }

  @Override
  public TipAdapter get() {
    return newInstance(picturesProvider.get(), itemClickListenerProvider.get());
  }

  public static TipAdapter_Factory create(
      Provider<List<MediaInput>> picturesProvider,
      Provider<TipAdapter.ItemClickListener> itemClickListenerProvider) {
    return new TipAdapter_Factory(picturesProvider, itemClickListenerProvider);
  }

  /**
   * Proxies {@link TipAdapter#TipAdapter(List, TipAdapter.ItemClickListener)}.
   */
  public static TipAdapter newInstance(
      List<MediaInput> pictures, TipAdapter.ItemClickListener itemClickListener) {
    // Arguments are forwarded unchanged, so an empty or null pictures list reaches the adapter
    // exactly as supplied.
    return new TipAdapter(pictures, itemClickListener);
  }
}
