/*
 * Pairs a team's display name with the drawable resource id of its flag.
 */
package com.braretix.schedulaandprediction.bbl

data class Team(val name: String,val flag:Int)
