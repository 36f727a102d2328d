/*
 * Shows a list of FAQ entries and opens the tapped one in WebViewActivity. On create, the activity
 * passes itself to the injected presenter and builds the top bar and the list. The FaqAdapter
 * reads straight from faqState, so showFaqs refills that list and then asks the adapter to redraw.
 * A tap logs a faq_view analytics event with the entry's id and title, then starts the web view
 * with the id.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.ellipsize

import android.content.Intent

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_faq.*

import timber.log.Timber

class FaqActivity : BaseActivity(), FaqContract.View {

	@Inject
	lateinit var analyticsManager: AnalyticsManager

	@Inject
	lateinit var presenter: FaqContract.Presenter

	/**
	 * The adapter shares this list by reference. It is changed in place, never replaced, so the
	 * adapter always sees the current entries.
	 */
	private val faqState = mutableListOf<Faq>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_faq)
		presenter.onViewCreated(this, lifecycle)
		topbarTv?.text = Translation.fAQ.title
		// Resource id 0 leaves the right top-bar icon without an image. Only the left chevron
		// shows, and it closes the screen.
		rightIconTopbarIv.setImageResource(0)
		leftIconTopbarIv.setImageResource(R.drawable.ic_chevron_left)
		leftIconTopbarIv.setOnClickListener { finish() }
		faqRv.layoutManager = LinearLayoutManager(this)
		faqRv.adapter = FaqAdapter(faqState)
	}

	override fun injectDependencies() {
		component.inject(this)
	}

	override fun showLoading(loading: Boolean) {
		faqPb.visibility = if (loading) View.VISIBLE else View.GONE
	}

	override fun showFaqs(data: List<Faq>) {
		Timber.i("showFaq: ${data.size} entries")
		faqState.clear()
		faqState.addAll(data)
		// The whole list is replaced, so every row is rebound rather than updating single items.
		faqRv.adapter?.notifyDataSetChanged()
	}

	override fun showFaq(faq: Faq) {
	}

	private fun openFaq(faq: Faq) {
		val bundle = Bundle()
		bundle.putString("id", faq.id.toString())
		bundle.putString("title", faq.title.ellipsize(100))
		analyticsManager.trackEvent("faq_view", bundle)

		Timber.i("ShowFaq: $faq")
		val intent = Intent(this, WebViewActivity::class.java)
		intent.putExtra(WebViewActivity.FAQ, faq.id)
		startActivity(intent)
	}

	override fun showNetworkError() {
		super.showNetworksError()
	}

	inner class FaqAdapter(private val faqs: List<Faq>) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
			return FaqViewHolder(view)
		}

		override fun getItemCount(): Int {
			return faqs.size
		}

		override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
			holder.label.text = faqs[position].title
			// The listener reads faqs at the position given when the row was bound, so a tap opens
			// the entry that row last displayed.
			holder.root.setOnClickListener { openFaq(faqs[position]) }
		}

		inner class FaqViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
			val label: TextView = root.findViewById(R.id.faqTv)
		}
	}
}
