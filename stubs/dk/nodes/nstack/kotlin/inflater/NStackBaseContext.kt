// Stand-in for the NStack (nstack-kotlin) library's NStackBaseContext, written for this app.
// A plain ContextWrapper: it does not swap texts at inflation time.
package dk.nodes.nstack.kotlin.inflater

import android.content.Context
import android.content.ContextWrapper

class NStackBaseContext(context: Context) : ContextWrapper(context)
