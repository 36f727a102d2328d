/*
 * Shows the user's new warnings in a list that a presenter fills and keeps current. The presenter
 * is attached with the view's lifecycle in onViewCreated and detached in onDestroyView. It is
 * asked for data on every resume and on pull-to-refresh, and answers through onWarningsLoaded,
 * showLoading, showWarningTip and showNetworkError. Tapping a row marks the warning read, clears
 * matching system notifications and stacks the detail screen on top. Swiping a row left archives
 * it at once and offers undo in a snackbar, while a custom draw paints a fading archive background
 * behind the row.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dk.nodes.nstack.kotlin.util.extensions.dp
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values
import kotlinx.android.synthetic.main.fragment_warning_list.*
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt

class WarningNewFragment : BaseFragment(), WarningContract.View {

    @Inject
    lateinit var adapter: WarningAdapter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: WarningContract.Presenter

    /**
     * Fills the three lateinit fields; reading any of them before this has run throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_warning_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the presenter this view and the lifecycle before any listener below can call into
        // it.
        presenter.onViewCreated(this, lifecycle)

        pullToRefreshSrl?.setOnRefreshListener {
            presenter.fetchData()
        }

        warningsDropFl?.setOnClickListener {
            presenter.dismissWarningTip()
        }

        contentRv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        contentRv?.adapter = adapter
        adapter.setClickListener(object : WarningAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The clicked position indexes adapter.warnings directly, so the adapter's list
                // must match what is on screen.
                val warning = adapter.warnings[position]

                val fragment = WarningDetailFragment.newInstance(warning.id, Referral.Warnings)
                presenter.markWarningRead(warning.id)
                // Notifications are matched by the warning's title, not by its id.
                cancelNotification(warning.id, adapter.warnings[position].title)
                baseActivity?.replaceFragmentOnTop(R.id.contentFl, fragment, true)
                analyticsManager.trackSectionView(Values.Sections.DamageDone)
            }
        })

        // Swipe left to archive a warning
        val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // Assigned in init because the drawable needs resources, which are read when the
            // callback object is created inside onViewCreated.
            var archiveIcon: Drawable
            val bg: Paint = Paint()
            val txt: Paint = Paint()
            // marginH offsets the icon down from the row's top edge, and marginW offsets it in
            // from the right edge.
            val marginH = 8.dp
            val marginW = 20.dp

            init {
                bg.color = resources.getColor(R.color.darkGreyText)

                txt.color = resources.getColor(R.color.white)
                txt.textAlign = Paint.Align.CENTER
                txt.textSize = 12.dp.toFloat()

                // Resources.getFont exists only from API 26, so any Throwable, including a missing
                // method on older devices, leaves the default typeface.
                try {
                    txt.typeface = resources.getFont(R.font.nhaas_grotesk_dspro_75_b)
                } catch (error: Throwable) {
                }

                archiveIcon = resources.getDrawable(R.drawable.ic_archive_small, null)
            }

            // Drag flags are 0 and this returns false, so rows can't be reordered, only swiped.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is read when the swipe ends, and the warning is looked up before
                // the presenter changes anything.
                val position = viewHolder.adapterPosition
                val warning = adapter.warnings[position]

                // The undo action captures this warning's id and reverses the archive call that
                // follows, which runs right away rather than after the snackbar closes.
                Snackbar
                    .make(contentRv, Translation.warnings.warningMovedToArchive, Snackbar.LENGTH_LONG)
                    .setAction(Translation.defaultSection.regret) {
                        presenter.unArchiveWarning(
                            warning.id
                        )
                    }
                    .show()

                presenter.archiveWarning(warning.id)

                analyticsManager.trackWarningArchivation(warning)
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView,
                                     viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                                     actionState: Int, isCurrentlyActive: Boolean) {

                val itemView = viewHolder.itemView
                val maxSwipePercentage = 0.4f
                val progressPercentage = 1f
                val intrinsicWidth = archiveIcon.intrinsicWidth
                val intrinsicHeight = archiveIcon.intrinsicHeight

                // Limits drawing to the strip the row has uncovered; for a row whose right edge is
                // 1080 swiped to dX = -300, only x from 780 to 1080 is painted.
                val dXWithClip = (dX + itemView.right).roundToInt()
                c.clipRect(dXWithClip, itemView.top, itemView.right, itemView.bottom)

                // Swipe progress is measured against 40% of the list width and capped at 1. With a
                // width of 1000 and dX = -200 it is 0.5, giving alpha 0.25 × 255 ≈ 64. From dX =
                // -400 onward the background is fully opaque.
                val progressRel = min(progressPercentage, dX / (-recyclerView.width * maxSwipePercentage))
                bg.alpha = (progressRel * progressRel * 255).roundToInt()
                c.drawPaint(bg)

                // Pins the icon at its intrinsic size to the row's top-right corner, inset by the
                // margins.
                val xMarkLeft = itemView.right - marginW - intrinsicWidth
                val xMarkTop = itemView.top + marginH
                val xMarkRight = itemView.right - marginW
                val xMarkBottom = itemView.top + marginH + intrinsicHeight
                archiveIcon.bounds = Rect(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                archiveIcon.draw(c)
                // The label is centred under the icon, with its baseline 8dp below the icon's
                // bottom edge.
                c.drawText(Translation.warnings.archiveActionTitle,
                    (archiveIcon.bounds.left.toFloat() + archiveIcon.bounds.right.toFloat()) / 2, archiveIcon.bounds.bottom.toFloat() + 8.dp,
                    txt)
                // The superclass moves the row by dX, drawing it over the background just painted.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(contentRv)

    }

    override fun showWarningTip(show: Boolean) {
        warningsDropFl?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoading(loading: Boolean) {
        pullToRefreshSrl?.isRefreshing = loading
    }

    /**
     * Reloading on each resume also refreshes the list after returning from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        Timber.v("OnResume")
        presenter.fetchData()

    }

    private fun cancelNotification(id: Int, title: String?) {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // getActiveNotifications was added in API 23, so on older devices no notification is
        // cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager?.run {
                for (sbn in this.activeNotifications) {
                    // Every active notification whose title extra equals the given title is
                    // cancelled, using its own tag and id.
                    if (sbn.notification.extras.get(Notification.EXTRA_TITLE) == title) {
                        this.cancel(sbn.tag, sbn.id)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onViewCreated, so the presenter stops addressing a view that no
        // longer exists.
        presenter.onViewDetached()
    }

    override fun onWarningsLoaded(warnings: List<Warning>) {
        // Replaces the whole list in place, since the click and swipe handlers read this same list
        // by position.
        adapter.warnings.clear()
        adapter.warnings.addAll(warnings)
        adapter.notifyDataSetChanged()

        // Hide error state if it was shown
        errorStateFl?.visibility = View.GONE
        // The empty state shows only when the loaded list has no warnings.
        emptyNewCl?.visibility = if (warnings.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onArchivedWarningsLoaded(warnings: List<Warning>) {
    }

    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
        // A later successful load hides this error state again in onWarningsLoaded.
        errorStateFl?.visibility = View.VISIBLE
    }

}
