/*
 * Builds the Retrofit binding from three provided inputs, an OkHttpClient, a Converter.Factory and
 * a base URL string, and passes them to RestModule.provideRetrofit. get resolves each input from
 * its provider on every call, while the static provideRetrofit does the same delegation for
 * callers that already hold the values.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * The base URL comes from a plain String provider, and the module receives whatever that
   * provider returns.
   */
  private final Provider<String> baseUrlProvider;

  public RestModule_ProvideRetrofitFactory(RestModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override 
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the converter and
    // the URL; if any provider throws, the module method is never reached.
    return provideRetrofit(module, clientProvider.get(), converterProvider.get(), baseUrlProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<String> baseUrlProvider) {
    return new RestModule_ProvideRetrofitFactory(module, clientProvider, converterProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(RestModule module, OkHttpClient client,
      Converter.Factory converter, String baseUrl) {
    // A null Retrofit from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, converter, baseUrl));
  }
}
