/*
 * Drives the warnings screen from a Realm database: it fetches warnings through an interactor,
 * reads and changes Warning rows in Realm, and pushes the results to the view. The constructor
 * registers this presenter as the interactor's output, starts a fetch, and keeps two live result
 * sets split on isArchived. Their change listeners resend the lists whenever Realm data changes.
 * So the mark-read, archive and unarchive methods need no explicit callback, because committing
 * their transactions triggers those listeners. A loading flag keeps a new fetch from starting
 * while another is pending.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository

import io.realm.Realm
import io.realm.RealmResults

import timber.log.Timber

class WarningPresenter(val getWarningsInteractor: GetWarningsInteractor, val warningsRepository: WarningsRepository, val realm: Realm, val prefManager: PrefManager) : BasePresenterImpl<WarningContract.View>(), WarningContract.Presenter, GetWarningsInteractor.Output {
    /**
     * True from the start of a fetch until the interactor reports either success or an error.
     */
    var loading = false

    override var unreadCount : Int = 0

    // Counted live from Realm: unread warnings that are not archived
        get() = try {
        // Queried afresh on every read and counts warnings that are neither read nor archived, so
        // 5 warnings with 2 unread, one of them archived, give 1; any exception yields 0.
        realm.where<Warning>(Warning::class.java)
                .equalTo("isRead", false)
                .and()
                .equalTo("isArchived", false)
                .findAll().size
    } catch (t: Throwable) {
        0
    }


    /**
     * Held as fields so that their change listeners stay attached for as long as the presenter
     * lives.
     */
    var unarchived: RealmResults<Warning>?
    var archived: RealmResults<Warning>?

    init {
        // Set before fetchData runs, so that the interactor's result arrives at this presenter.
        getWarningsInteractor.output = this
        fetchData()

        unarchived = realm.where<Warning>(Warning::class.java)
                .equalTo("isArchived", false)
                .findAll()
        archived = realm.where<Warning>(Warning::class.java)
                .equalTo("isArchived", true)
                .findAll()

        unarchived?.addChangeListener {
            runAction {
                // This listener ignores the changed results it is given and reloads the unarchived
                // list from the repository, whereas the archived listener forwards its results
                // directly.
                onWarningsLoaded(warningsRepository.getUnArchivedWarnings())
            }
        }

        archived?.addChangeListener { warnings ->
            runAction {
                onArchivedWarningsLoaded(warnings)
            }
        }
    }

    override fun onViewCreated(view: WarningContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        runAction {
            // The tip is shown until the dismissed flag is stored; with no stored value it
            // defaults to shown.
            showWarningTip(!prefManager.getBoolean(PrefManager.Key.hasDismissedWarningTip, false))
                }
    }

    override fun dismissWarningTip() {
        prefManager.setBoolean(PrefManager.Key.hasDismissedWarningTip, true)
        runAction {
            showWarningTip(false)
        }
    }

    override fun fetchData() {
        // Skips a new fetch while one is pending. The archived list is sent at once from the
        // repository, while the unarchived list waits for the interactor.
        if (!loading) {
                loading = true

                runAction {
                    showLoading(true)

                    onArchivedWarningsLoaded(warningsRepository.getArchivedWarnings())
                }

                getWarningsInteractor.run()
        }

        // Logs the number of read warnings on every call, whether or not a fetch started.
        Timber.w("isRead warnings : " + realm.where<Warning>(Warning::class.java)
                    .equalTo("isRead", true)
                    .findAll().size.toString())
    }

    override fun onGetWarningsList(data: List<Warning>?) {
        // Cleared before anything else, so a later fetchData can run again even when data is null.
        loading = false
        runAction {
            if (data != null) {
                onWarningsLoaded(data)
                showLoading(false)
            }
        }
    }

    override fun onGetWarningsListError() {
        loading = false
        runAction {
            showLoading(false)
            showNetworkError()
        }
    }

    override fun markWarningRead(id : Int) {
        // The repository is told first and then the local Realm row is flagged; an unknown id
        // changes nothing, but the transaction is still committed.
        warningsRepository.markWarningRead(id)
        realm.beginTransaction()
            val warning = realm.where<Warning>(Warning::class.java)
                .equalTo("id", id)
                .findFirst()
            warning?.isRead = true
        realm.commitTransaction()

    }

    override fun archiveWarning(id: Int) {
        realm.beginTransaction()
            val warning = realm.where<Warning>(Warning::class.java)
                    .equalTo("id", id)
                    .findFirst()
            // Setting isArchived moves the row from the unarchived results to the archived ones,
            // so both change listeners fire and the view receives both lists again.
            warning?.isArchived = true
        realm.commitTransaction()
    }

    override fun unArchiveWarning(id: Int) {
        realm.beginTransaction()
            val warning = realm.where<Warning>(Warning::class.java)
                    .equalTo("id", id)
                    .findFirst()
            // The reverse of archiveWarning: the row goes back to the unarchived results.
            warning?.isArchived = false
        realm.commitTransaction()
    }





}
