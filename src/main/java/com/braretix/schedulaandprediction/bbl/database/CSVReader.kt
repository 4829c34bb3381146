/*
 * Reads a comma-separated asset file into a list of ScheduleVO objects, one per line after the
 * header, taking date, match, venue and time from the first four fields.
 */
package com.braretix.schedulaandprediction.bbl.database

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CSVReader(var context: Context, var file_name: String) {
    var i = 0
    var CSVData: ArrayList<HashMap<String, String>>? = null
    var ScheduleVOList: ArrayList<ScheduleVO>? = null

    @Throws(IOException::class)
    fun ReadCSV(): ArrayList<ScheduleVO> {
        // The stream and readers are closed once every line is read.
        val stream = context.assets.open(file_name)
        val ir = InputStreamReader(stream)
        val br = BufferedReader(ir)
        var str: String?
        // skip the header line
        br.readLine()
        // A new list replaces the property on each call, and that same list is returned.
        ScheduleVOList = ArrayList()
        while (br.readLine().also { str = it } != null) {
            // A line with fewer than four fields makes the index reads below throw.
            val fields = str!!.split(",".toRegex()).toTypedArray()
            val map = HashMap<String, String>()
            val scheduleVO = ScheduleVO()
            // i is a property and is not reset between lines
            while (i < fields.size) {
                map["row[" + i + "]"] = fields[i].trim { it <= ' ' }
                i++
            }
            // Trimming drops leading and trailing characters at or below space, so tabs and
            // carriage returns go too.
            scheduleVO.date = fields[0].trim { it <= ' ' }
            scheduleVO.match = fields[1].trim { it <= ' ' }
            scheduleVO.venue = fields[2].trim { it <= ' ' }
            scheduleVO.time = fields[3].trim { it <= ' ' }
            ScheduleVOList!!.add(scheduleVO)
        }
        br.close()
        return ScheduleVOList!!
    }
}
