/*
 * Carries only the id returned when a tip is created.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

data class TipCreatedResponse(var id: Int)
