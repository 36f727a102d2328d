/*
 * Checks the data layer as the Dagger graph builds it, with every request going over HTTP to the
 * server that BackendRule starts for each test. Repositories and interactors come from presenters
 * injected into screens built only for that purpose, so they are the graph's own instances.
 * Interactors report on the main looper from other threads, so each test sets plain flags in an
 * Output and calls waitFor until they change. The tests cover warnings merged with stored state,
 * article and guide marks, a tip and its picture upload, the Realm migration, and parsing by Gson
 * and DateParser.
 */
package dk.solnoro.mitdigitaleselvforsvar.data

import android.os.Environment
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.StorageModule
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.DateDeserializer
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.ItemTypeAdapterFactory
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefensePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipPresenter
import dk.solnoro.mitdigitaleselvforsvar.util.DateParser
import dk.solnoro.mitdigitaleselvforsvar.util.RealmMigrations
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import io.realm.DynamicRealm
import java.io.File
import java.time.Instant
import java.util.Base64
import java.util.Date
import java.util.GregorianCalendar

/** The data layer as the app's Dagger graph joins it, against the backend stand-in over HTTP. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * A new server runs for each test. Tests change its answers with serve and failing, and read
     * what it received from requests and tips.
     */
    @get:Rule
    val backend = BackendRule()

    private val app get() = App.instance()
    /**
     * This is a getter, so every read calls plus again and builds a new subcomponent.
     */
    private val component get() = app.appComponent.plus(PresentationModule())

    /**
     * Builds the JSON for one warning. The title is made from the id, so warning(4, ...) gives the
     * title Advarsel 4.
     */
    private fun warning(id: Int, publishedAt: String) = """{"id": $id, "title": "Advarsel $id", "publishedAt": "$publishedAt"}"""

    @Test
    fun fetchingWarningsMergesWithStoredStateAndReportsUnarchivedNewestFirst() {
        // The interactor and repository MainPresenter gets from the graph (WarningPresenter gets the same).
        val presenter = MainActivity().also { component.inject(it) }.presenter
        // Taken from the injected presenter, so the test marks state in the same repository that
        // the interactor merges into.
        val warnings = presenter.warningsRepository
        val interactor = presenter.getWarningsInteractor
        var reported: List<Warning>? = null
        var failed = false
        // Each callback only sets a flag. The waits below poll these flags while waitFor idles the
        // main looper.
        interactor.output = object : GetWarningsInteractor.Output {
            override fun onGetWarningsList(data: List<Warning>?) { reported = data }
            override fun onGetWarningsListError() { failed = true }
        }

        // The server's default list answers first, with ids 1, 2 and 3 in that order.
        interactor.run()
        waitFor { reported != null }
        assertEquals(listOf(1, 2, 3), reported!!.map { it.id })
        // Marked before the second fetch, so the assertions below show that stored read and
        // archived state survives the merge.
        warnings.markWarningRead(1)
        warnings.archiveWarning(2)

        // 3 is gone, 4 is new and newest, the list comes unsorted.
        backend.server.serve("api/warnings", """{"data": [${warning(1, "2026-12-10T08:30:00+00:00")},
            ${warning(4, "2026-12-20T10:00:00+00:00")}, ${warning(2, "2026-11-30T09:15:00+00:00")},
            ${warning(5, "2026-12-15T10:00:00+00:00")}]}""")
        // Cleared so that the wait sees the second report, not the first one still held.
        reported = null
        interactor.run()
        waitFor { reported != null }
        // Traced: the server sends 1 (Dec 10), 4 (Dec 20), 2 (Nov 30) and 5 (Dec 15). Warning 2 is
        // archived and left out, and the rest sorted newest first give 4, 5, 1.
        assertEquals(listOf(4, 5, 1), reported!!.map { it.id })
        assertTrue(warnings.isWarningRead(1))
        assertTrue(warnings.isWarningArchived(2))
        assertEquals(listOf(2), warnings.archivedWarnings.map { it.id })
        // Warning 3 is no longer served and is in neither list, while the archived warning 2 still
        // counts among the read or unread ones.
        assertEquals(setOf(1, 2, 4, 5), (warnings.readWarnings + warnings.unReadWarnings).map { it.id }.toSet())

        // Every request now fails, so only onGetWarningsListError may answer.
        backend.server.failing = true
        reported = null
        interactor.run()
        waitFor { failed }
        // No list is reported alongside the error.
        assertEquals(null, reported)
    }

    @Test
    fun articleReadAndGuideCompletedAreReportedFromTheFirstCall() {
        // This presenter holds both the articles repository and the guides repository.
        val presenter = SelfdefenseFragment().also { component.inject(it) }.presenter as SelfdefensePresenter
        val articles = presenter.articlesRepository
        val guides = presenter.guideRepository

        // Each mark is the first call on its repository, so it also creates the stored record.
        articles.markArticleRead(2)
        // Only the marked id reads as read; id 1 was never marked.
        assertTrue(articles.isArticleRead(2))
        assertFalse(articles.isArticleRead(1))
        // Marking again keeps the id once.
        articles.markArticleRead(2)
        assertEquals(listOf(2), articles.readArticles!!.readArticles)

        // Guides follow the same rule: two marks of id 1 store it only once.
        guides.markGuideRead(1)
        guides.markGuideRead(1)
        assertEquals(listOf(1), guides.readGuides!!.readGuides)
        assertTrue(guides.isGuideRead(1))
        assertFalse(guides.isGuideRead(2))
        // markGuideUnread removes the id again.
        guides.markGuideUnread(1)
        assertFalse(guides.isGuideRead(1))

        // markGuideUnread as the first call, on a store of its own built as the graph builds it.
        val fresh = RestRepositoryModule().provideGuideRestRepository(app.appComponent.api(), Gson(), app, StorageModule().provideRealm(app))
        // Unmarking an id that was never stored, as the very first call, must not fail, and the
        // store still takes marks afterwards.
        fresh.markGuideUnread(1)
        fresh.markGuideRead(2)
        assertFalse(fresh.isGuideRead(1))
        assertTrue(fresh.isGuideRead(2))
    }

    /**
     * NATIVE graphics mode makes Robolectric run real bitmap code instead of its shadows, for the
     * picture the tip carries.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tipIsCreatedThenItsPictureUploadedUnderTheTipsId() {
        // The interactor that TipPresenter gets from the graph.
        val interactor = (TipFragment().also { component.inject(it) }.presenter as TipPresenter).createTipAndUploadPicInteractor
        var created = false
        // Recorded inside the callback, because by the time waitFor returns the test is on the
        // main thread anyway.
        var createdOnMainThread = false
        var failed = false
        interactor.output = object : CreateTipAndUploadPicInteractor.Output {
            override fun onTipCreated() {
                created = true
                createdOnMainThread = Looper.myLooper() == Looper.getMainLooper()
            }
            override fun onTipCreatedError() { failed = true }
        }
        // A photo as the camera leaves it, in the app's pictures folder.
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png").apply {
            // The pictures directory may not exist yet in a fresh test's data directory, so it is
            // created before the file is written.
            parentFile!!.mkdirs()
            writeBytes(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAE0lEQVR4XmPQy12CFTFgCg1mCQAMGU/BZwacDQAAAABJRU5ErkJggg=="))
        }

        // The input holds the tip text, the contact e-mail and the one picture, wrapped by
        // MediaInput.fromFile.
        interactor.input = CreateTipAndUploadPicInteractor.Input("En mistænkelig sms", "a@example.org", listOf(MediaInput.fromFile(photo, app)))
        interactor.run()
        waitFor { created }
        assertTrue("reported on the main thread", createdOnMainThread)

        // The server recorded exactly one tip; single() fails on none or on more than one.
        val tip = backend.server.tips.single()
        assertEquals("En mistænkelig sms" to "a@example.org", tip.text to tip.email)
        val image = tip.images.single()
        // The upload is named image.jpeg although the file is photo.png, and it must carry some
        // bytes.
        assertEquals("image.jpeg", image.filename)
        assertTrue(image.size > 0)
        // Exactly two requests arrive, in order: the creation, then the upload under the id the
        // server gave the tip.
        assertEquals(listOf("POST /api/tips", "POST /api/tips/${tip.id}/images"), backend.server.requests)

        // A creation answered without an id leaves nothing to upload to, and is an error.
        (interactor as CreateTipAndUploadPicInteractorImpl).onTipCreated(null)
        assertTrue(failed)
    }

    @Test
    fun migratingFromTheFirstSchemaVersionRunsEveryLaterStep() {
        // An empty dynamic Realm holding only the two classes of the first schema version.
        val realm = DynamicRealm()
        realm.schema.create("RealmReadArticles")
        realm.schema.create("RealmReadWarnings")
        // Migrating from version 1 to version 4 must run every step in between.
        RealmMigrations().migrate(realm, 1, 4)
        // The classes that later steps add now exist.
        assertNotNull(realm.schema.get("Organization"))
        assertNotNull(realm.schema.get("Warning"))
        // Adding archivedWarnings again throws because the field is already present, which shows
        // the step that adds it ran.
        assertThrows(IllegalArgumentException::class.java) {
            realm.schema.get("RealmReadWarnings")!!.addRealmListField("archivedWarnings", Int::class.java)
        }
    }

    @Test
    fun gsonUnwrapsDataAndParsesTheDateFormats() {
        // Faq.publishedAt is a Date, parsed by DateDeserializer through the graph's Api.
        val faqs = app.appComponent.api().getFaqList().execute().body()!!
        assertEquals(listOf(1, 2), faqs.map { it.id })
        assertEquals(Date.from(Instant.parse("2026-09-01T10:00:00Z")), faqs[0].publishedAt)

        // The same Gson the graph gets, built by RestModule with its adapter factory and date
        // deserializer.
        val gson = RestModule().provideGson(ItemTypeAdapterFactory(), DateDeserializer())
        // Only a root object with the single key "data" is unwrapped; a date no format matches is the epoch.
        val faq = gson.fromJson("""{"data": {"id": 7, "title": "t", "publishedAt": "i går"}}""", Faq::class.java)
        assertEquals(7 to Date(0), faq.id to faq.publishedAt)
        // With no data key, the object is read as it stands.
        assertEquals(7, gson.fromJson("""{"id": 7}""", Faq::class.java).id)
        // A second key beside data stops the unwrapping, so the root's id 7 wins over the inner id
        // 1.
        assertEquals(7, gson.fromJson("""{"data": {"id": 1}, "id": 7}""", Faq::class.java).id)
        val list = object : TypeToken<List<Faq>>() {}.type
        // Lists are read both when wrapped in data and when bare.
        assertEquals(listOf(3), gson.fromJson<List<Faq>>("""{"data": [{"id": 3}]}""", list).map { it.id })
        assertEquals(listOf(3), gson.fromJson<List<Faq>>("""[{"id": 3}]""", list).map { it.id })

        // Turns an ISO-8601 UTC text into the expected Date.
        val utc = { s: String -> Date.from(Instant.parse(s)) }
        val parser = DateParser()
        assertEquals(utc("2026-12-10T08:30:00Z"), parser.from("2026-12-10T08:30:00+00:00"))
        assertEquals(utc("2026-12-10T08:30:00Z"), parser.from("2026-12-10T08:30:00Z"))
        assertEquals(utc("2026-12-10T08:30:00.123Z"), parser.from("2026-12-10T08:30:00.123Z"))
        // More than three fraction digits are cut to milliseconds, so .1234567 becomes .123.
        assertEquals(utc("2026-12-10T08:30:00.123Z"), parser.from("2026-12-10T08:30:00.1234567Z"))
        // A bare date gives local midnight. GregorianCalendar months count from zero, so 11 is
        // December.
        assertEquals(GregorianCalendar(2026, 11, 10).time, parser.from("2026-12-10"))
        // The 12-hour form with PM gives 20:30:05 local time.
        assertEquals(GregorianCalendar(2026, 11, 10, 20, 30, 5).time, parser.from("Dec 10, 2026 08:30:05 PM"))
    }
}
