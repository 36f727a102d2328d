/*
 * Collects small helpers used across the app's screens: walking a ViewGroup's children, toggling
 * visibility, shortening strings, formatting timestamps into a TextView, loading images with
 * Glide, and making FileProvider uris and clickable spans. The share helpers build a plain-text
 * ACTION_SEND intent with a subject and a body. On API 24 and newer they open a system chooser
 * directly; older builds go through createShareIntentWorkingOnAndroidFive, which lists every
 * text-sharing app explicitly. createShareLink supplies the link that the article and warning
 * share texts embed, and guard is the null fallback that loadRelatedImage relies on.
 */
package dk.solnoro.mitdigitaleselvforsvar.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceType

import java.io.File
import java.util.NoSuchElementException

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Copies the children into a new list, so children added or removed later are not reflected in the
 * returned list.
 */
val ViewGroup.views: List<View>
    get() {
        return asSequence().toList()
    }

/**
 * Walks the children lazily by index from 0 and stops at the first index where getChildAt returns
 * null, which is the first index past the last child. The group is read during iteration, so
 * adding or removing children mid-walk shifts what is returned.
 */
fun ViewGroup.asSequence(): Sequence<View> {
    return object : Sequence<View> {
        override fun iterator(): Iterator<View> {
            return object : Iterator<View> {

                /**
                 * Index of the next child to fetch; it only moves forward when hasNext loads a
                 * child, never in next.
                 */
                var position = 0
                /**
                 * Child fetched by hasNext but not yet handed out; null means nothing is cached.
                 */
                var nextValue: View? = null
                /**
                 * Set once the end is reached, so later hasNext calls stop asking the group.
                 */
                var done = false

                /**
                 * Relies on hasNext to load the value, then clears the cache so the following
                 * hasNext fetches the next index.
                 */
                override fun next(): View {
                    if (!hasNext()) throw NoSuchElementException()
                    val nextValue = this.nextValue
                    this.nextValue = null
                    return nextValue!!
                }

                /**
                 * Repeated calls without next return the same cached child and skip nothing. For
                 * example, with 2 children the calls load index 0, then 1, then index 2 gives null
                 * and sets done.
                 */
                override fun hasNext(): Boolean {
                    if (nextValue == null && !done) {
                        nextValue = getChildAt(position)
                        position++
                        if (nextValue == null) done = true
                    }
                    return nextValue != null
                }
            }
        }
    }
}

// Runs the block only when the receiver is null, then hands the receiver back unchanged
inline fun <T> T.guard(block: (T) -> Unit): T {
    if (this == null) block(this)
    return this
}

/**
 * Callers can pass View.INVISIBLE to keep the layout space; by default a hidden view is GONE.
 */
fun View.setVisible(isVisible: Boolean, invisibleType: Int = View.GONE) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> invisibleType
    }
}

/**
 * Strings of max characters or more are cut to max - 2 characters plus a space and an ellipsis, so
 * the result is exactly max characters long. For example, max 10 on a 12-character string keeps 8
 * characters and adds " …". Shorter strings come back unchanged, and max must be at least 2 for
 * substring to accept the range.
 */
fun String.ellipsize(max: Int): String {
    if (this.count() >= max) {
        val substring = this.substring(0, max - 2)
        return "$substring \u2026"
    }
    return this
}

/**
 * A null dateString leaves the text unchanged. The string is parsed by Joda's DateTime
 * constructor, so it must be in a form that constructor accepts, such as ISO 8601.
 */
fun TextView.setFormatedTime(dateString: String?) {
    dateString?.let {
        // "Now" and the parsed date are both in the device's zone, so the "today" check compares
        // local dates.
        val now = DateTime()
        val date = DateTime(it)
        // daysBetween counts whole 24-hour periods, not calendar dates. For example, a date
        // yesterday at 10:00 seen today at 09:00 gives 0 days.
        val days = Days.daysBetween(date, now)
        val day = date.dayOfMonth().asString
        val month = date.monthOfYear().asShortText
        val year = date.year().asShortText
        val hour = date.hourOfDay().asShortText
        // Minutes are padded to two digits, so 5 becomes "05"; hours are not padded.
        val minutes = date.minuteOfHour().asString.let { if (it.count() == 1) "0$it" else it }

        // Branches are checked in order. The same local date shows the today label, any other date
        // less than two whole days back shows the yesterday label, and everything else shows the
        // day, short month, year and time.
        text = when {
            now.toLocalDate() == date.toLocalDate() -> "${context.getString(R.string.default_today)} $hour:$minutes"
            days.isLessThan(Days.TWO) -> "${context.getString(R.string.default_yesterday)} $hour:$minutes"
            else -> "$day $month $year $hour:$minutes"
        }
    }
}

/**
 * The type goes into the query by its enum name in lower case, as SplashActivity reads it, and
 * the id as its decimal value.
 */
fun createShareLink(id: Int, type: MessageServiceType): String {
    // For example, id 42 with ARTICLE gives type=article&id=42.
    return "https://share.example/show/open?type=${type.name.lowercase()}&id=$id"
}

/**
 * Fills the share text's [TITLE] and [LINK] placeholders from this article, using an empty title
 * when it is null. The picker is started directly from the given context, and no
 * FLAG_ACTIVITY_NEW_TASK is set.
 */
fun ArticleDetail.shareArticlePicker(context: Context) {

    val link = createShareLink(this.id, MessageServiceType.ARTICLE)
    val emailSubjectText = context.getString(R.string.article_shareSubjectText)
    val emailText = context.getString(R.string.article_shareText)
            .replace("[TITLE]", this.title ?: "")
            .replace("[LINK]", link)
    val shareBtn = context.getString(R.string.article_shareBtn)

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, emailSubjectText)
        putExtra(Intent.EXTRA_TEXT, emailText)
    }

    // On API 24 and newer the system chooser is used as it is; older versions get a chooser built
    // from an explicit list of apps.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ContextCompat.startActivity(context, Intent.createChooser(shareIntent, shareBtn), null)
    } else {
        ContextCompat.startActivity(context, createShareIntentWorkingOnAndroidFive(shareIntent, context), null)
    }
}

/**
 * Follows the same flow as shareArticlePicker, but with the warnings strings and a WARNING link.
 */
fun WarningDetail.shareWarningPicker(context: Context) {

    val link = createShareLink(this.id, MessageServiceType.WARNING)
    val emailSubjectText = context.getString(R.string.warnings_shareEmailSubject)
    val emailText = context.getString(R.string.warnings_shareText)
            .replace("[TITLE]", this.title ?: "")
            .replace("[LINK]", link)
    val shareBtn = context.getString(R.string.warnings_shareBtn)

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, emailSubjectText)
        putExtra(Intent.EXTRA_TEXT, emailText)
    }

    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ContextCompat.startActivity(context, Intent.createChooser(shareIntent, shareBtn), null)
    } else {
        ContextCompat.startActivity(context, createShareIntentWorkingOnAndroidFive(shareIntent, context), null)
    }

}

/**
 * Unlike the article and warning pickers, this one takes its texts from Translation rather than
 * string resources, and it places the link between two body parts separated by blank lines.
 */
fun shareLinkPicker(link: String, context: Context) {

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = TEXT_TYPE
        putExtra(Intent.EXTRA_SUBJECT, Translation.warnings.shareEmailSubject)
        putExtra(Intent.EXTRA_TEXT, "${Translation.warnings.shareEmailTextPart1}\n \n $link \n \n ${Translation.warnings.shareEmailTextPart2}")
    }

    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ContextCompat.startActivity(context, Intent.createChooser(shareIntent, "Share URL"), null)
    } else {
        ContextCompat.startActivity(context, createShareIntentWorkingOnAndroidFive(shareIntent, context), null)
    }

}

/**
 * Builds the chooser used below API 24. It asks the package manager for every activity that
 * handles plain-text ACTION_SEND and makes one explicit intent per activity, each carrying
 * shareIntent's extras. The first becomes the chooser's target and the rest become
 * EXTRA_INITIAL_INTENTS; for example, 3 apps found give one target plus 2 initial intents.
 */
private fun createShareIntentWorkingOnAndroidFive(shareIntent: Intent, context: Context): Intent {
    val targetShareIntents = ArrayList<Intent>()

    //Create an intent with action send and text plain
    val shareIntentForDisplay = Intent().apply {
        action = Intent.ACTION_SEND
        type = TEXT_TYPE
    }

    //Query the list of apps which respond to ACTION_SEND action and text plain
    val resolveInfos = context.packageManager.queryIntentActivities(shareIntentForDisplay, 0)

    for (resolveInfo in resolveInfos) {
        val packageName = resolveInfo.activityInfo.packageName
        val className = resolveInfo.activityInfo.name

        //Create an intent with these details and put it in the list
        val intent = Intent().apply {
            component = ComponentName(packageName, className)
            action = Intent.ACTION_SEND
            type = TEXT_TYPE
            // All targets get the subject and text of the intent passed in.
            putExtras(shareIntent)
        }

        //Add this intent to the list
        targetShareIntents.add(intent)
    }

    // With no app found the user is told so, and the chooser gets the intent passed in.
    if (targetShareIntents.isEmpty()) {
        Toast.makeText(context, Translation.warnings.noAppsToShare, Toast.LENGTH_SHORT).show()
    }
    //Finally create a chooser for the first intent of the list, with EXTRA_INITIAL_INTENTS as the list of the remaining intents
    val finalIntent = Intent.createChooser(targetShareIntents.removeFirstOrNull() ?: shareIntent, Translation.warnings.shareUrl)
    // After removing the first, an empty list means at most one app was found, so no extra
    // initial intents are added.
    if (targetShareIntents.isNotEmpty()) {
        finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toTypedArray())
    }

    return finalIntent
}

private const val TEXT_TYPE = "text/plain"

/**
 * With a url, Glide loads it into the view. With a null url the guard block runs, showing the
 * green shield drawable for guides and hiding the view otherwise. The let yields null only when
 * imageUrl is null, which is what makes guard act as the else branch.
 */
fun ImageView.loadRelatedImage(imageUrl: String?, isGuide: Boolean = false) {
    imageUrl?.let {
        Glide.with(context).load(imageUrl).into(this)
    }.guard {
        when (isGuide) {
            true -> {
                // FIT_CENTER shows the whole shield centred in the view, whatever scale type the
                // view had before.
                scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(context).load(R.drawable.visual_shield_green_medium).apply(RequestOptions().fitCenter()).into(this)
            }
            else -> visibility = View.GONE
        }
    }
}

/**
 * The authority string must match a FileProvider declared for the app, and the file must lie in
 * one of its configured paths, or getUriForFile throws IllegalArgumentException.
 */
fun File.getImageUri(context: Context): Uri {
    return FileProvider.getUriForFile(
            context,
            "dk.solnoro.mitdigitaleselvforsvar.fileprovider",
            this)
}

/**
 * Marks only the first occurrence of clickablePart, and the part must occur in the string, since a
 * start of -1 is not a valid span range. The span is set on this string in place and the same
 * instance is returned for chaining. The TextView showing it needs a movement method such as
 * LinkMovementMethod for clicks to reach the listener.
 */
fun SpannableString.withClickableSpan(clickablePart: String, onClickListener: () -> Unit): SpannableString {
    object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickListener()
        }
    }.apply {
        val start = this@withClickableSpan.indexOf(clickablePart)
        val end = start + clickablePart.count()
        this@withClickableSpan.setSpan(this, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}
