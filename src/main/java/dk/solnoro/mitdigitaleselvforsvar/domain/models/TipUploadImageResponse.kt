/*
 * Image upload result where every field may be null; tipId is a String, unlike
 * TipCreatedResponse's Int id.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

data class TipUploadImageResponse(var id: Int?, var tipId: String?, var url: String?)
