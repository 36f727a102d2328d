/*
 * Dagger module that supplies the app's repository interfaces, each bound to a REST-backed
 * implementation built from the Retrofit Api, Gson and the application Context. Every provider is
 * @AppScope, so a component builds each repository once and hands the same instance to everything
 * that injects it. The Warnings, Articles, Guide and Faq repositories also receive the Realm from
 * StorageModule, so they share one database instance. The About repository needs only the Api.
 * Api, Gson and Context are not provided here and must come from another module of the same
 * component.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.injection.scopes.AppScope
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.AboutRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.ArticleRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.DamageDoneRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.FaqRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.GuideRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.PublishedIdsRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.TipRestRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories.WarningsRestRepository

import io.realm.Realm

@Module
class RestRepositoryModule {

    /**
     * Dagger matches parameters by type, not by position, so the providers can list Api first
     * while the constructors expect Context first.
     */
    @Provides
    @AppScope
    fun providePublishedIdsRestRepository(api: Api, gson: Gson, context: Context): PublishedIdsRepository {
        return PublishedIdsRestRepository(context, api, gson)
    }

    @Provides
    @AppScope
    fun provideDamageDoneRestRepository(api: Api, gson: Gson, context: Context): DamageDoneRepository {
        return DamageDoneRestRepository(context, api, gson)
    }

    @Provides
    @AppScope
    fun provideWarningsRestRepository(api: Api, gson: Gson, context: Context, realm: Realm): WarningsRepository {
        return WarningsRestRepository(context, api, gson, realm)
    }

    @Provides
    @AppScope
    fun provideArticlesRestRepository(api: Api, gson: Gson, context: Context, realm: Realm): ArticlesRepository {
        return ArticleRestRepository(context, api, gson, realm)
    }

    @Provides
    @AppScope
    fun provideTipRestRepository(api: Api, gson: Gson, context: Context): TipRepository {
        return TipRestRepository(context, api, gson)
    }

    @Provides
    @AppScope
    fun provideGuideRestRepository(api: Api, gson: Gson, context: Context, realm: Realm): GuideRepository {
        return GuideRestRepository(context, api, gson, realm)
    }

    @Provides
    @AppScope
    fun provideFaqRestRepository(api: Api, gson: Gson, context: Context, realm: Realm): FaqRepository {
        return FaqRestRepository(context, api, gson, realm)
    }

    /**
     * Only the Api is passed, since this repository's constructor takes nothing else.
     */
    @Provides
    @AppScope
    fun provideAboutRestRepository(api: Api): AboutRepository {
        return AboutRestRepository(api)
    }

}
