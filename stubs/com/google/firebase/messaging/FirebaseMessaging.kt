// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written for this app.
// Nothing is sent to a server: it keeps the set of subscribed topics in this process.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {

    private val subscribedTopics = LinkedHashSet<String>()

    /** The topics currently subscribed to (a snapshot, in subscription order). */
    val topics: Set<String>
        get() = synchronized(subscribedTopics) { LinkedHashSet(subscribedTopics) }

    /**
     * Returns nothing here. FirebaseMessaging's returns a Task<Void> that completes later.
     */
    fun subscribeToTopic(topic: String) {
        synchronized(subscribedTopics) { subscribedTopics.add(topic) }
    }

    fun unsubscribeFromTopic(topic: String) {
        synchronized(subscribedTopics) { subscribedTopics.remove(topic) }
    }

    companion object {
        private val instance = FirebaseMessaging()

        /** The one instance for this process. */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
