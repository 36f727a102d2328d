/*
 * Groups three id lists, one each for warnings, articles and guides.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class PublishedIds(
    var warningIds: List<Int>,
    var articleIds: List<Int>,
    var guideIds: List<Int>
) : Serializable
