/*
 * Holds one parsed news feed entry; position is its 1-based order in the feed.
 */
package com.braretix.schedulaandprediction.bbl

data class News (val title: String, val description: String, val date: String, val position: Int)
