/*
 * A configurable dialog built by chaining setters, which only store values in fields. The stored
 * values are read once, in onCreate, when the dialog is first shown. Each header, title, message,
 * input field or button is shown only if its text or resource was set; everything else stays
 * hidden. onStart then sizes the window on every show. Set everything before the first show, and
 * call enableButtons or getGenericInputText only after it, since they touch views that exist only
 * once the layout is inflated.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.DrawableRes
import dk.solnoro.mitdigitaleselvforsvar.R
import kotlinx.android.synthetic.main.dialog_generic.*

class ClosableDialog(context: Context, val themeResId: Int? = null) : Dialog(context, themeResId ?: 0) {
    private var imageRes: Int = -1
    private var title: String = ""
    private var message: String = ""
    private var neuText: String = ""
    private var negText: String = ""
    private var posText: String = ""
    private var hint: String = ""
    private var prefill: String = ""
    private var watcher: TextWatcher? = null
    private var editorActionListener: TextView.OnEditorActionListener? = null
    private var inputType: Int? = null
    // By default each button just dismisses the dialog; the set*Button methods replace this.
    private var neuClick: ((ClosableDialog) -> Unit) = { it.dismiss() }
    private var negClick: ((ClosableDialog) -> Unit) = { it.dismiss() }
    private var posClick: ((ClosableDialog) -> Unit) = { it.dismiss() }
    // The default returns false, so touches are not consumed and the normal click still reaches
    // posClick.
    private var posTouch: (View, MotionEvent) -> Boolean = { _, _ -> false }
    private var cancelListener: (ClosableDialog) -> Unit = {}
    private var dialogCancelable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no theme was provided, set the default theme
        if (themeResId == null) {
            // Resolves the dialogTheme attribute from the current theme and applies it to the
            // context; getResourceId falls back to 0 if the attribute is missing.
            val array = context.theme.obtainStyledAttributes(intArrayOf(R.attr.dialogTheme))
            context.setTheme(array.getResourceId(0, 0))
            array.recycle()
        }

        // Hide the native dialog title
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Make the window background transparent
        window?.setBackgroundDrawable(ColorDrawable(0))

        // Apply the layout
        setContentView(R.layout.dialog_generic)

        // Set the visibility of all the elements
        genericHeaderIv.setVisibility(View.GONE)
        genericTitleTv.setVisibility(View.GONE)
        // The message is INVISIBLE rather than GONE, so it keeps its layout space even when no
        // message is set.
        genericMessageTv.setVisibility(View.INVISIBLE)
        genericTil.setVisibility(View.GONE)
        genericNeutralBtn.setVisibility(View.GONE)
        genericNegativeBtn.setVisibility(View.GONE)
        genericPositiveBtn.setVisibility(View.GONE)

        // Enable and show the image view
        if (imageRes > 0) {
            genericHeaderIv.setImageResource(imageRes)
            genericHeaderIv.setVisibility(View.VISIBLE)
        }

        // Enable and show the title
        if (title.isNotBlank()) {
            genericTitleTv.text = title
            genericTitleTv.setVisibility(View.VISIBLE)
        }

        // Enable and show the message
        if (message.isNotBlank()) {
            genericMessageTv.text = message
            genericMessageTv.setVisibility(View.VISIBLE)
        }

        // Enable and show the EditText field
        if (hint.isNotBlank() || prefill.isNotBlank()) {
            genericTil.hint = hint
            genericEt.setText(prefill)
            watcher?.let { genericEt.addTextChangedListener(it) }
            editorActionListener?.let { genericEt.setOnEditorActionListener(it) }
            inputType?.let { genericEt.inputType = it }

            genericTil.setVisibility(View.VISIBLE)
        }

        if (neuText.isNotBlank()) {
            genericNeutralBtn.setVisibility(View.VISIBLE)
            genericNeutralBtn.text = neuText
            genericNeutralBtn.setOnClickListener { neuClick(this) }
        }

        if (negText.isNotBlank()) {
            genericNegativeBtn.setVisibility(View.VISIBLE)
            genericNegativeBtn.text = negText
            genericNegativeBtn.setOnClickListener { negClick(this) }
        }

        if (posText.isNotBlank()) {
            genericPositiveBtn.setVisibility(View.VISIBLE)
            genericPositiveBtn.text = posText
            genericPositiveBtn.setOnClickListener { posClick(this) }
            // The lambda's Boolean is returned to the framework; true consumes the touch and can
            // stop the click listener from firing.
            genericPositiveBtn.setOnTouchListener { view, motionEvent -> posTouch(view, motionEvent) }
        }

        // Setup the close button
        genericCloseBtn.setOnClickListener { cancel() }

        // Set the cancel listener
        setOnCancelListener { cancelListener(this) }

        // Set if the dialog should be cancelable by default or custom
        setCancelable(dialogCancelable)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on each show, so the size is reapplied after every hide and show.
        setupDialog()
    }

    private fun setupDialog() {
        // Set the default layout of the window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Make the dialog 32dp narrower than the screen
        val params = window?.attributes
        val metrics = context.resources.displayMetrics
        // Example: 1080 px wide at density 3 gives 1080 - 96 = 984 px.
        params?.width = metrics.widthPixels - (32 * metrics.density).toInt()
        window?.attributes = params
    }

    fun setImageRes(@DrawableRes res: Int): ClosableDialog {
        this.imageRes = res
        return this
    }

    fun setTitle(text: String): ClosableDialog {
        this.title = text
        return this
    }

    fun setMessage(text: String): ClosableDialog {
        this.message = text
        return this
    }

    fun setInputField(
            hint: String,
            prefill: String = "",
            watcher: TextWatcher? = null,
            editorActionListener: TextView.OnEditorActionListener? = null,
            inputType: Int? = null
    ): ClosableDialog {
        this.hint = hint
        this.prefill = prefill
        this.watcher = watcher
        this.editorActionListener = editorActionListener
        this.inputType = inputType
        return this
    }

    // A (Dialog) -> Unit lambda fits the (ClosableDialog) field, because a ClosableDialog is a
    // Dialog.
    fun setNeutralButton(text: String, click: (Dialog) -> Unit): ClosableDialog {
        neuText = text
        neuClick = click
        return this
    }

    fun setNegativeButton(text: String, click: (Dialog) -> Unit): ClosableDialog {
        negText = text
        negClick = click
        return this
    }

    fun setPositiveButton(text: String, click: (Dialog) -> Unit): ClosableDialog {
        posText = text
        posClick = click
        return this
    }

    fun setDialogCancelable(cancelable: Boolean): ClosableDialog {
        dialogCancelable = cancelable
        return this
    }

    // Calling setDialogCancelable(false) before this is overridden back to true; call it
    // afterwards to keep the dialog non-cancelable.
    fun setOnDialogCancelListener(cancel: (Dialog) -> Unit): ClosableDialog {
        cancelListener = cancel

        // Force cancelable to be true, since setting a listener should work only if cancelable is true
        dialogCancelable = true

        return this
    }

    // Needs the views from onCreate, so call it only after the dialog has been shown.
    fun enableButtons(enable: Boolean) {
        genericNeutralBtn.isEnabled = enable
        genericPositiveBtn.isEnabled = enable
        genericNegativeBtn.isEnabled = enable
    }

    // Leading and trailing whitespace is removed, so input of only spaces returns an empty string.
    fun getGenericInputText(): String = genericEt.text.toString().trim()
}
