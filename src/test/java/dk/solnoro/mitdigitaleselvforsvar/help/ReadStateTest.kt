package dk.solnoro.mitdigitaleselvforsvar.help

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The read state of articles and the completed state of guides, kept in Realm by the repositories. */
@RunWith(RobolectricTestRunner::class)
class ReadStateTest {

    @Test
    fun articleReadStateStartsUnreadAndIsKeptOnce() {
        val articles = articlesRepository()
        // The first write comes before any read created the record.
        articles.markArticleRead(2)
        articles.markArticleRead(2)
        assertTrue(articles.isArticleRead(2))
        assertFalse(articles.isArticleRead(1))
        assertEquals(listOf(2), articles.readArticles!!.readArticles)
        assertEquals(listOf(2), articles.readArticles!!.seenArticles)
    }

    @Test
    fun guideCompletedStateTogglesAndIsKeptOnce() {
        val guides = guideRepository()
        // The first write comes before any read created the record.
        guides.markGuideUnread(1)
        assertFalse(guides.isGuideRead(1))
        guides.markGuideRead(1)
        guides.markGuideRead(1)
        guides.markGuideRead(3)
        assertEquals(listOf(1, 3), guides.readGuides!!.readGuides)
        guides.markGuideUnread(1)
        assertFalse(guides.isGuideRead(1))
        assertTrue(guides.isGuideRead(3))
    }
}
