package com.braretix.schedulaandprediction.bbl.database

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Reads a CSV asset into ScheduleVO rows. Each data line must have at least four comma-separated
 * fields (date, match, venue, time), or indexing throws.
 */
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
        ScheduleVOList = ArrayList()
        ScheduleVOList = ArrayList()
        while (br.readLine().also { str = it } != null) {
            // Plain comma split: a quoted field containing a comma shifts every later column. A
            // blank line yields one field, so reading column 1 throws.
            val `val` = str!!.split(",".toRegex()).toTypedArray()
            val map = HashMap<String, String>()
            val scheduleVO = ScheduleVO()
            // i is a property and is not reset between lines
            while (i < `val`.size) {
                map["row[" + i + "]"] = `val`[i].trim { it <= ' ' }
                i++
            }
            scheduleVO.date = `val`[0].trim { it <= ' ' }
            scheduleVO.match = `val`[1].trim { it <= ' ' }
            scheduleVO.venue = `val`[2].trim { it <= ' ' }
            scheduleVO.time = `val`[3].trim { it <= ' ' }
            ScheduleVOList!!.add(scheduleVO)
        }
        br.close()
        return ScheduleVOList!!
    }
}
