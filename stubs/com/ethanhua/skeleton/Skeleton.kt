// Stand-in for the Skeleton library's (com.ethanhua.skeleton) Skeleton entry point, written for this app.
package com.ethanhua.skeleton

import android.view.View

object Skeleton {

    /** Starts a placeholder for [view]; finish it with [ViewSkeletonScreen.Builder.show]. */
    @JvmStatic
    fun bind(view: View): ViewSkeletonScreen.Builder = ViewSkeletonScreen.Builder(view)
}
