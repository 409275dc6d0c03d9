package app.sport.competitionlist

/**
 * Sport item types.
 */
enum class ItemType {
  /**
   * Ordinals follow declaration order: COUNTRY 0, COMPETITION 1, TENNIS 2.
   */
  COUNTRY, COMPETITION, TENNIS
}
