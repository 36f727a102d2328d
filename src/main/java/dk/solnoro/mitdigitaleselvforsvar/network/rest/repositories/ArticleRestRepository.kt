/*
 * Articles repository that fetches article lists and details over REST and keeps reading state in
 * Realm. The state lives in one RealmReadArticles record keyed "readArticles", which
 * getReadArticles finds or creates. Each Realm-writing method fetches that record before opening
 * its own transaction. The record holds three id lists: current, seen and read. allArticlesSeen
 * compares current against seen.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context

import com.google.gson.Gson

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.realm.RealmReadArticles
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api

import io.realm.Realm

import java.io.IOException

/**
 * The Realm is the shared instance from StorageModule, and a Realm instance is bound to the thread
 * that opened it.
 */
class ArticleRestRepository(private val context: Context, private val api: Api, private val gson: Gson, val realm: Realm) : ArticlesRepository {

    override fun allArticlesSeen(): Boolean {
        val existing = getReadArticles()
        // Starts true so that an empty current list counts as all seen; with current [1,2,3] and
        // seen [1,2], the loop returns false at id 3.
        var readAllNewArticles = true
        existing?.let {
            for (id in it.currentArticles!!) {
                if (!it.seenArticles!!.contains(id)) {
                    readAllNewArticles = false
                    break
                }
            }
        }
        return readAllNewArticles
    }

    override fun setSeenArticles(currentArticles: List<Article>) {
        val existing = getReadArticles()
        realm.beginTransaction()
        existing?.let {
            // This replaces rather than appends: the seen list ends up holding exactly the ids of
            // currentArticles, in that order.
            it.seenArticles!!.clear()
            currentArticles.mapTo(it.seenArticles!!) { it.id }
        }
        realm.commitTransaction()
    }

    override fun setCurrentArticles(currentArticles: List<Article>) {
        val existing = getReadArticles()
        realm.beginTransaction()
        existing?.let {
            it.currentArticles!!.clear()
            currentArticles.mapTo(it.currentArticles!!) { it.id }
        }
        realm.commitTransaction()
    }

    @Throws(IOException::class)
    override fun getArticlesList(): List<Article>? {
        val res = api.getArticlesList().execute()

        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        return res.body()
    }

    @Throws(IOException::class)
    override fun getArticleWithId(id: Int): ArticleDetail? {
        val res = api.getArticleWithId(id).execute()

        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        return res.body()
    }

    override fun markArticleRead(articleId: Int) {
        // Read (or create) the record before opening the transaction, as getReadArticles may run
        // its own transaction.
        val existing = getReadArticles()
        realm.beginTransaction()
        existing?.let {
            // Only a first read changes anything: marking article 5 twice leaves both lists as the
            // first call left them, and a newly read article is also added to seen if missing.
            if (!it.readArticles!!.contains(articleId)) {
                it.readArticles!!.add(articleId)
                if (!it.seenArticles!!.contains(articleId)) {
                    it.seenArticles!!.add(articleId)
                }
            }
        }
        realm.commitTransaction()
    }

    override fun getReadArticles(): RealmReadArticles? {
        var result = realm.where<RealmReadArticles>(RealmReadArticles::class.java)
                .equalTo("type", "readArticles")
                .findFirst()
        if (result == null) {
            // createObject takes the primary key value, so the new record gets "readArticles" as
            // its key, matching the query above.
            realm.executeTransaction {
                result = realm.createObject<RealmReadArticles>(RealmReadArticles::class.java, "readArticles")
            }
        }

        return result
    }

    override fun isArticleRead(articleId: Int): Boolean {
        val existing = getReadArticles()
        return existing != null && existing.readArticles!!.contains(articleId)
    }

}
