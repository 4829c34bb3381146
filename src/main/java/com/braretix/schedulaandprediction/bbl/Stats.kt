/*
 * One statistics row parsed from a star-separated line, holding a title, numbers and a player
 * name.
 */
package com.braretix.schedulaandprediction.bbl

data class Stats(
    val title: String,
    val numbers: String,
    val playerName: String,
)
