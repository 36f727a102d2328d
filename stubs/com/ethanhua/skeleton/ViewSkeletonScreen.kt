// Stand-in for the Skeleton library's (com.ethanhua.skeleton) ViewSkeletonScreen, written for this app.
// It swaps the view for a static placeholder layout; no shimmer is drawn, so color and duration are
// only kept.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes

/**
 * While shown, the placeholder layout takes the bound view's place in its parent (same index, same
 * layout params); [hide] puts the view back. [show] and [hide] may be called in any order and any
 * number of times.
 */
class ViewSkeletonScreen private constructor(
    val actualView: View,
    @LayoutRes val layoutRes: Int,
    @ColorRes val colorRes: Int,
    val duration: Int
) {

    class Builder(private val view: View) {
        @LayoutRes private var layoutRes = 0
        @ColorRes private var colorRes = 0
        private var duration = 1000

        fun load(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        fun color(@ColorRes colorRes: Int): Builder = apply { this.colorRes = colorRes }

        fun duration(duration: Int): Builder = apply { this.duration = duration }

        /** Builds the screen and shows it. */
        fun show(): ViewSkeletonScreen =
            ViewSkeletonScreen(view, layoutRes, colorRes, duration).also { it.show() }
    }

    /** True between [show] and [hide]. */
    var isShowing = false
        private set

    private var placeholder: View? = null
    private var swapped = false

    fun show() {
        isShowing = true
        swapIn()
    }

    fun hide() {
        isShowing = false
        if (!swapped) return
        swapped = false
        val shown = placeholder ?: return
        val parent = shown.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(shown)
        parent.removeViewAt(index)
        parent.addView(actualView, index, actualView.layoutParams)
    }

    private fun swapIn() {
        if (!isShowing || swapped) return
        val parent = actualView.parent as? ViewGroup
        if (parent == null) {
            // Not in a parent yet (e.g. a fragment's root view before it is added): try again once
            // the view is attached.
            if (!actualView.isAttachedToWindow) actualView.post { swapIn() }
            return
        }
        val shown = placeholder
            ?: LayoutInflater.from(actualView.context).inflate(layoutRes, parent, false)
                .also { placeholder = it }
        val index = parent.indexOfChild(actualView)
        parent.removeViewAt(index)
        parent.addView(shown, index, actualView.layoutParams)
        swapped = true
    }
}
