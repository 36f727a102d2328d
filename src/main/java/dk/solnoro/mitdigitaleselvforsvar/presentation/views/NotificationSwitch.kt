/*
 * A custom row view showing an icon, a title, a subtitle and a switch, which acts as one Checkable
 * control. The layout is inflated on the first attach to a window. Values set before then are kept
 * in fields and pushed into the child views by refresh. A click anywhere on the row toggles the
 * checked state. The listener is told only when that state actually changes.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.switchmaterial.SwitchMaterial

import dk.solnoro.mitdigitaleselvforsvar.R

class NotificationSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Called by setChecked after the child views have been refreshed, and only when the new value
     * differs from the old.
     */
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    var title: String? = null
        /**
         * Before inflation root is null, so the value is only stored here and is shown later by
         * refresh.
         */
        set (value) {
            field = value
            root?.findViewById<TextView>(R.id.notificationTitleTv)?.text = value
        }

    var subTitle: String? = null
        set (value) {
            field = value
            root?.findViewById<TextView>(R.id.notificationSubTv)?.text = value
        }

    /**
     * Zero means no custom icon, so refresh picks the bell or disabled bell drawable from the
     * checked state. A nonzero resource stays fixed and shows the checked state through its
     * activated flag.
     */
    var icon: Int = 0
        set (value) {
            field = value
            refresh()
        }

    private var root: View? = null

    private var isChecked = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflation happens on the first attach, so title, subTitle, icon and checked state set
        // earlier are only stored until refresh runs here.
        if (root == null) root = LayoutInflater.from(context)
            .inflate(R.layout.item_notification, this, true)
            .findViewById(R.id.notificationRoot)

        // Set on each attach, replacing any earlier listener, so the whole row, not just the inner
        // switch, toggles the state.
        setOnClickListener { toggle() }
        refresh()
    }

    override fun isChecked(): Boolean {
        return this.isChecked
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun setChecked(checked: Boolean) {
        // Computed before the field is overwritten, so calling setChecked(true) twice notifies
        // only once.
        val raise = this.isChecked != checked
        this.isChecked = checked
        refresh()
        if (raise) onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled children are dimmed to 30% opacity and the icon is tinted light gray. Before
        // the first attach root is null, so only the container's own enabled flag changes.
        val alpha = if (enabled) 1f else .3f
        root?.findViewById<ImageView>(R.id.notificationIv)?.apply { if (enabled) clearColorFilter() else setColorFilter(Color.LTGRAY) }
        root?.findViewById<ImageView>(R.id.notificationIv)?.alpha = alpha
        root?.findViewById<TextView>(R.id.notificationTitleTv)?.alpha = alpha
        root?.findViewById<TextView>(R.id.notificationSubTv)?.alpha = alpha
        root?.findViewById<SwitchMaterial>(R.id.notificationSw)?.isEnabled = enabled
    }

    private fun refresh() {
        root?.findViewById<TextView>(R.id.notificationTitleTv)?.text = title
        root?.findViewById<TextView>(R.id.notificationSubTv)?.text = subTitle
        if (icon != 0) {
            root?.findViewById<ImageView>(R.id.notificationIv)?.let {
                it.setImageResource(icon)
                it.isActivated = isChecked
            }
        } else {
            root?.findViewById<ImageView>(R.id.notificationIv)?.setImageResource(if (isChecked) R.drawable.ic_bell else R.drawable.ic_bell_disabled)
        }
        // The inner switch only mirrors the stored state; the row's own field is the source of
        // truth.
        root?.findViewById<SwitchMaterial>(R.id.notificationSw)?.isChecked = isChecked
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: Checkable, isChecked: Boolean)
    }
}
