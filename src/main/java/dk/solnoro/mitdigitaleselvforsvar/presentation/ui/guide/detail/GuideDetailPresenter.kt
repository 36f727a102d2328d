/*
 * Loads one guide by id and lets the user toggle whether it is read. The init block registers the
 * presenter as the interactor's output, so results come back through onGetGuide or
 * onGetGuideError. setup sets the loading flag before running the interactor, and both callbacks
 * clear it, so a repeated setup call cannot start a second load. Read state is kept in
 * GuideRepository.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail

import androidx.lifecycle.Lifecycle
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

class GuideDetailPresenter(
  val getGuideWithIdInteractor: GetGuideWithIdInteractor,
  val guideRepository: GuideRepository,
) :
  BasePresenterImpl<GuideDetailContract.View>(),
  GuideDetailContract.Presenter,
  GetGuideWithIdInteractor.Output {

  /**
   * True from the start of a fetch in setup until either interactor callback runs; loading() also
   * mirrors it to the view.
   */
  var loading = false

  init {
    getGuideWithIdInteractor.output = this
  }

  override fun onViewCreated(view: GuideDetailContract.View,
    lifecycle: Lifecycle
  ) {
    super.onViewCreated(view, lifecycle)
    runAction {
      it.setupTopbar()
      it.setFonts()
    }
  }

  override fun setup(id: Int) {
    if (!loading) {
      loading(true)
      getGuideWithIdInteractor.input = GetGuideWithIdInteractor.Input(id)
      getGuideWithIdInteractor.run()
    }
  }

  fun loading(load: Boolean) {
    loading = load
    runAction { it.showLoading(load) }
  }

  override fun onGetGuide(data: GuideDetail?) {
    loading(false)
    // A null result only clears loading, so the view gets neither a guide nor an error.
    data?.let { detail ->
      runAction {
        val guideRead = guideRepository.isGuideRead(detail.id)
        it.setGuide(detail)
        it.setReadState(guideRead)
        it.trackEvent(if (guideRead) ScreenType.GUIDE_DETAILVIEW_COMPLETED else ScreenType.GUIDE_DETAILVIEW)
      }
    }
  }

  override fun onGetGuideError() {
    loading(false)
    runAction { it.showNetworkError() }
  }

  override fun markGuideRead(id: Int) {
    // Inverts the stored state, so each call toggles it. An unread guide becomes read and shows
    // the completion popup; a read guide becomes unread and shows no popup.
    val isRead = !guideRepository.isGuideRead(id)
    runAction {
      it.setReadState(isRead)
      if (isRead) {
        it.showCompletedPopup()
        it.trackEvent(ScreenType.GUIDE_POPUP_COMPLETED)
      }
      if (isRead) {
        guideRepository.markGuideRead(id)
      } else {
        guideRepository.markGuideUnread(id)
      }
    }
  }
}
