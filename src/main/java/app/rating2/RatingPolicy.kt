/*
 * Marker interface implemented by RatingPolicyImpl; it declares no members.
 */
package app.rating2

interface RatingPolicy {
}
