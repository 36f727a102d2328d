/*
 * Renders a list of Article objects as rows of item_article and passes row taps on to an
 * ItemClickListener, giving it the tapped row's adapter position. Each bind asks
 * ArticlesRepository whether the article was read and styles the header font and logo opacity from
 * that answer. Images for the article and its organization are loaded with Glide. The owner
 * assigns articles and notifies the adapter itself. It must call setClickListener before any row
 * is tapped, because the listener is lateinit.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.setFormatedTime
import javax.inject.Inject

/**
 * The read state is queried from articlesRepository on every bind, so a row's look changes only
 * when that row is bound again.
 */
class ArticleAdapter @Inject constructor(
    val fontHelper: FontHelper,
    val articlesRepository: ArticlesRepository
) :
    RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder>() {

    lateinit var itemClickListener: ItemClickListener
    /**
     * The setter only stores the new list and does not notify the adapter, so ArticleFragment
     * calls notifyDataSetChanged right after assigning it.
     */
    var articles: List<Article> = ArrayList()
        set(value) {
            field = value
        }

    override fun getItemCount(): Int {
        return articles.size
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The position comes from RecyclerView and stays within 0 until articles.size as long as
        // every list swap is followed by a notify.
        val article = articles[position]
        holder.bind(article)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_article,
            parent,
            /*attachToRoot*/ false
        )
        // Holds the context of the parent of the most recently created row.
        context = parent.context
        return ArticleViewHolder(view)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    var context: Context? = null

    /**
     * It is inner so that bind and onClick can reach articlesRepository, fontHelper and
     * itemClickListener of the enclosing adapter.
     */
    inner class ArticleViewHolder(val root: View) : RecyclerView.ViewHolder(root), View.OnClickListener {
        /**
         * The views are looked up once per holder and reused on every later bind.
         */
        private val header = root.findViewById<TextView>(R.id.headerTv)
        private val logo = root.findViewById<ImageView>(R.id.logoIv)
        private val image = root.findViewById<ImageView>(R.id.itemRecipeIv)
        private val author = root.findViewById<TextView>(R.id.authorTv)
        private val date = root.findViewById<TextView>(R.id.dateTv)

        fun bind(article: Article) {

            // Unread articles get the bold font and a fully opaque logo
            if (!articlesRepository.isArticleRead(article.id)) {
                header.typeface = fontHelper.getnhaasGrotesk()
                logo.alpha = 1f
            } else {
                // Both branches set the typeface and the alpha because holders are recycled. If
                // either were left out, a reused row would keep the previous article's style, for
                // example a faded logo on an unread article.
                logo.alpha = 0.5f
                header.typeface = fontHelper.roman
            }

            header.text = article.title
            date.setFormatedTime(article.publishedAt)
            author.text = article.organization.name
            // Glide.with(itemView.context) ties the load to that context's lifecycle. Calling
            // into() on a recycled ImageView replaces any pending load that was meant for the
            // previous article.
            Glide.with(itemView.context).load(article.imageUrl).into(image)
            Glide.with(itemView.context).load(article.organization.imageUrl).into(logo)
            root.isClickable = true
            // The position is read from adapterPosition at click time rather than captured here,
            // so it stays correct after items move.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while the row is being removed or before a layout
            // pass; such a click is skipped rather than indexing the list with -1.
            if (adapterPosition != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(root, adapterPosition)
        }
    }
}
