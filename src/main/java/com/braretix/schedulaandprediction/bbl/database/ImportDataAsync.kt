/*
 * Imports schedule rows from a CSV file into the database on an AsyncTask background thread. The
 * path in params[0] is parsed with CSVReader, and DatabaseHandler.createSchedule inserts the rows
 * only while the "value" flag in the "MyPref" preferences is unset. Setting that flag to "done"
 * afterwards keeps later runs from inserting again.
 */
package com.braretix.schedulaandprediction.bbl.database

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import java.io.IOException
import java.util.ArrayList

class ImportDataAsync(var context: Context) : AsyncTask<String, Void, Void>() {
    var ScheduleVOList: ArrayList<ScheduleVO> =
        ArrayList<ScheduleVO>()
    lateinit var preferences: SharedPreferences
    var editor: SharedPreferences.Editor? = null
    var dbHandler: DatabaseHandler? = null
    override fun doInBackground(vararg params: String?): Void? {
        var csvReader: CSVReader? = null
        params[0]?.let { csvReader = CSVReader(context, it) }
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        try {
            // The CSV is parsed on every run, even when the flag then skips the insert; a null
            // path leaves the list empty.
            csvReader?.let { ScheduleVOList = it.ReadCSV() }
            val testValue: String? = preferences.getString("value", "")
            if (testValue == null || testValue.equals("", ignoreCase = true)) {
                dbHandler = DatabaseHandler(context)
                dbHandler!!.createSchedule(ScheduleVOList)
                editor.putString("value", "done")
                // commit blocks until the flag is written, and this code runs on the background
                // thread.
                editor.commit()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
    }
}
