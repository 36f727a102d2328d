package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.injection.scopes.AppScope
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.DateDeserializer
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.ItemTypeAdapterFactory

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit stack behind Api. The scoped bindings are created once per app scope, so
 * every repository shares one client, one Gson and one Api.
 */
@Module
class RestModule {

    @Provides
    @AppScope
    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // Picture uploads can take longer than plain requests.
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Unscoped, so each request builds a new factory; provideGson is scoped, so in practice one is
     * used per app scope.
     */
    @Provides
    fun provideTypeFactory(): ItemTypeAdapterFactory {
        return ItemTypeAdapterFactory()
    }

    @Provides
    fun provideDateDeserializer(): DateDeserializer {
        return DateDeserializer()
    }

    /**
     * Unwraps the backend's {"data": …} envelope and parses java.util.Date fields (Faq.publishedAt)
     * with the app's date formats.
     */
    @Provides
    @AppScope
    fun provideGson(typeFactory: ItemTypeAdapterFactory, dateDeserializer: DateDeserializer): Gson {
        // For a JSON null date Gson returns null without calling the registered deserializer, so
        // DateDeserializer only sees non-null values.
        return GsonBuilder()
                .registerTypeAdapterFactory(typeFactory)
                .registerTypeAdapter(Date::class.java, dateDeserializer)
                .create()
    }

    @Provides
    @AppScope
    fun provideGsonConverter(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * The backend address is the one setting of the REST layer: the system property backend.url,
     * for example -Dbackend.url=http://localhost:8089/ (the README shows how runs and tests set
     * it). It must end with "/", because the Api paths are relative.
     */
    @Provides
    fun provideBaseUrlString(): String {
        // A missing property falls back to the same address. Retrofit's builder throws
        // IllegalArgumentException for a base URL whose path does not end in "/".
        return System.getProperty("backend.url", "http://localhost:8089/")
    }

    @Provides
    @AppScope
    fun provideRetrofit(client: OkHttpClient, converter: Converter.Factory, baseUrl: String): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converter)
                .build()
    }

    @Provides
    @AppScope
    fun provideApi(retrofit: Retrofit): Api {
        // By default Retrofit checks each Api method's annotations at its first call, so a faulty
        // method fails then, not here.
        return retrofit.create(Api::class.java)
    }

}
