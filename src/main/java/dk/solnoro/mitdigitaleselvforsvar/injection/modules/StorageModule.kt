/*
 * Dagger module supplying local storage: a preferences manager and the single Realm instance that
 * the Realm-backed repositories share, both @AppScope.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.injection.scopes.AppScope
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.storage.PrefManagerImpl

import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class StorageModule {

    @AppScope
    @Provides
    fun providePrefManager(context: Context): PrefManager {
        return PrefManagerImpl(context)
    }

    @Provides
    @AppScope
    fun provideRealm(context: Context): Realm {
        // Realm.init must run before a configuration is built or an instance is opened.
        Realm.init(context)
        // When the stored schema no longer matches, Realm deletes and recreates the file, dropping
        // stored records such as read-article state.
        val config = RealmConfiguration.Builder()
                .schemaVersion(3)
                .deleteRealmIfMigrationNeeded()
                .build()
        return Realm.getInstance(config)
    }

}
