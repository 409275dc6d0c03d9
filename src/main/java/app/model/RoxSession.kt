/*
 * Plain pairing of a session uuid with its session count.
 */
package app.model

data class RoxSession(
    val id: String, val count: Int
){

}
