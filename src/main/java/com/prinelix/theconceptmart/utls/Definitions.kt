/*
 * Holds shared constants: language identifiers and a default card key.
 */
package com.prinelix.theconceptmart.utls

object Definitions {
    val Language_English = 1
    val Language_Arabic = 3
    val defaultCardKey = "YOUR_32_CHAR_DEFAULT_CARD_KEY___"
}
