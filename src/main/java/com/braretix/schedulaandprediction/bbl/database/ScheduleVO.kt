/*
 * Holds one schedule row's text fields, each defaulting to an empty string.
 */
package com.braretix.schedulaandprediction.bbl.database

class ScheduleVO {
    var date: String = ""
    var time: String = ""
    var match: String = ""
    var venue: String = ""
    var group: String = ""
}
