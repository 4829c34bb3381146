/*
 * An SQLite helper that keeps cricket schedule rows (date, group, match, venue and time, all
 * stored as text) in a single table and moves them in and out as ScheduleVO objects. Lists of
 * entries are trimmed and inserted one row at a time. Rows come back through a filter on one
 * chosen field, or as a single row matched by venue and date. Other calls write "true" into a
 * named column of every row or delete rows up to a date. The database opens lazily on the first
 * readableDatabase or writableDatabase call, and that call runs onCreate when the file is new.
 */
package com.braretix.schedulaandprediction.bbl.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatabaseHandler(context: Context?) : SQLiteOpenHelper(
    context, DATABASE_NAME,
    null, DATABASE_VERSION
) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_SCHEDULE)
    }

    /**
     * Any version change drops the table and recreates it empty, so every stored schedule row is
     * lost rather than migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_RECORD_SCHEDULE")
        onCreate(db)
    }

    /**
     * Inserts every schedule entry of the list.
     * @return row id of the last inserted row, 0 if the list is empty
     */
    fun createSchedule(ScheduleVoList: ArrayList<ScheduleVO>): Long {
        // Starting at 0 makes an empty list return 0. SQLiteDatabase.insert returns -1 on failure,
        // so a failed last insert returns -1 even if earlier rows were stored.
        var rowId: Long = 0
        val db = this.writableDatabase
        // Each insert commits on its own with no surrounding transaction, so rows written before a
        // failing one stay in the table.
        for (i in ScheduleVoList.indices) {
            val values = ContentValues()
            // Whitespace is trimmed on the way in so that the exact "=" matches on venue, group
            // and time are not defeated by padding.
            values.put(DATE, ScheduleVoList[i].date.trim { it <= ' ' })
            values.put(GROUP, ScheduleVoList[i].group.trim { it <= ' ' })
            values.put(MATCH, ScheduleVoList[i].match.trim { it <= ' ' })
            values.put(VENUE, ScheduleVoList[i].venue.trim { it <= ' ' })
            values.put(TIME, ScheduleVoList[i].time.trim { it <= ' ' })
            rowId = db.insert(TABLE_RECORD_SCHEDULE, null, values)
        }

        return rowId
    }

    /**
     * valueOf picks the column to filter on; any other word adds no condition and returns every
     * row. Exceptions are printed and the rows gathered so far are returned.
     */
    fun getScheduleValue(valueOf: String, value: String): List<ScheduleVO> {
        val key_list: MutableList<ScheduleVO> = ArrayList()
        try {
            val db = this.readableDatabase
            val queryconditionBuilder = StringBuilder()
            val selectionArgs = ArrayList<String>()
            if (valueOf.equals("date", ignoreCase = true)) {
                // A value like "yyyy-03-07" splits into three parts and binds "yyyy-03-15", so a
                // date matches only a row stored on the 15th of its month. A value with no "-"
                // throws on arr[1]; the catch below turns that into an empty list.
                val arr = value.split("-".toRegex()).toTypedArray()
                queryconditionBuilder.append(" AND " + DATE + " = ?")
                selectionArgs.add(arr[0] + "-" + arr[1] + "-15")
            } else if (valueOf.equals("team", ignoreCase = true)) {
                queryconditionBuilder
                    .append(" AND " + MATCH + " LIKE ? COLLATE NOCASE")
                // The % wildcards make any match text that contains the trimmed team string
                // qualify.
                selectionArgs.add("%" + value.trim { it <= ' ' } + "%")
            } else if (valueOf.equals("venue", ignoreCase = true)) {
                queryconditionBuilder
                    .append(" AND " + VENUE + " = ? COLLATE NOCASE")
                selectionArgs.add(value.trim { it <= ' ' })
            } else if (valueOf.equals("group", ignoreCase = true)) {
                queryconditionBuilder
                    .append(" AND " + GROUP + " = ? COLLATE NOCASE")
                selectionArgs.add(value.trim { it <= ' ' })
            } else if (valueOf.equals("time", ignoreCase = true)) {
                queryconditionBuilder
                    .append(" AND " + TIME + " = ?")
                // Unlike venue and group, time is compared with no NOCASE collation.
                selectionArgs.add(value.trim { it <= ' ' })
            }
            val selectQuery =
                "SELECT * FROM $TABLE_RECORD_SCHEDULE WHERE $ID is not null$queryconditionBuilder"
            // Filter values go in as bound arguments, not into the SQL text.
            val c = db.rawQuery(selectQuery, selectionArgs.toTypedArray())
            Log.d("Query", selectQuery)
            if (c.moveToFirst()) {
                do {
                    val scheduleVO = ScheduleVO()
                    scheduleVO.date = c.getString(c.getColumnIndex(DATE)).trim { it <= ' ' }
                    scheduleVO.group = c.getString(c.getColumnIndex(GROUP)).trim { it <= ' ' }
                    scheduleVO.match = c.getString(c.getColumnIndex(MATCH)).trim { it <= ' ' }
                    scheduleVO.venue = c.getString(c.getColumnIndex(VENUE)).trim { it <= ' ' }
                    scheduleVO.time = c.getString(c.getColumnIndex(TIME)).trim { it <= ' ' }
                    key_list.add(scheduleVO)
                } while (c.moveToNext())
            }
            c.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return key_list
    }

    /**
     * Writes "true" into the caller-named column of every row and returns the number of rows
     * changed, or -1 on an exception.
     */
    fun updatRecordAlaram(al: String?): Long {
        try {
            val db = this.writableDatabase
            val values = ContentValues()
            // The column name comes from the caller and is not checked against the table; an
            // unknown column makes the update throw, which is caught here and gives -1.
            values.put(al, "true")

            // updating all rows
            return db.update(TABLE_RECORD_SCHEDULE, values, "", null).toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    fun getRecord(
        city: String,
        date: String,
        month: String
    ): ScheduleVO {
        // If no row matches or the query throws, the returned ScheduleVO is still the freshly
        // constructed one with no fields set here.
        val scheduleVO = ScheduleVO()
        try {
            val db = this.readableDatabase
            // Every month's rows are in the one schedule table, and the date already names the
            // month; city is matched against the venue.
            val selectQuery = ("SELECT * FROM " + TABLE_RECORD_SCHEDULE + " WHERE " + VENUE
                    + " = ? AND " + DATE + " = ?")
            // city and date are bound as given, with no trimming and an exact, case-sensitive
            // comparison.
            val c = db.rawQuery(selectQuery, arrayOf(city, date))

            // the last matching row is kept
            if (c.moveToFirst()) {
                do {
                    scheduleVO.date = c.getString(c.getColumnIndex(DATE)).trim { it <= ' ' }
                    scheduleVO.group = c.getString(c.getColumnIndex(GROUP)).trim { it <= ' ' }
                    scheduleVO.match = c.getString(c.getColumnIndex(MATCH)).trim { it <= ' ' }
                    scheduleVO.venue = c.getString(c.getColumnIndex(VENUE)).trim { it <= ' ' }
                    scheduleVO.time = c.getString(c.getColumnIndex(TIME)).trim { it <= ' ' }
                } while (c.moveToNext())
            }
            c.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return scheduleVO
    }

    /**
     * Only null and "" give false; a string of spaces counts as non-empty.
     */
    private fun notNullAndEmpty(args: String?): Boolean {
        return args != null && args.length != 0
    }

    /**
     * Getting readableDatabase opens the database if it is closed, and it is then closed; the
     * helper's getters reopen it on their next use.
     */
    fun closeDB() {
        val db = this.readableDatabase
        if (db != null && db.isOpen) db.close()
    }

    /**
     * Current device time in the default locale and time zone, formatted as yyyy-MM-dd HH:mm:ss.
     */
    private val dateTime: String
        get() {
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            val date = Date()
            return dateFormat.format(date)
        }

    /**
     * Reorders yyyy-MM-dd into dd-MM-yyyy, so "yyyy-03-07" becomes "07-03-yyyy"; an empty input or
     * a ParseException gives "".
     */
    private fun getFormatedDate(dateString: String): String {
        try {
            if (notNullAndEmpty(dateString)) {
                val dateSt = SimpleDateFormat("yyyy-MM-dd").parse(dateString)
                val newFormat = SimpleDateFormat("dd-MM-yyyy")
                return newFormat.format(dateSt)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun deleteRecords(beforDate: String): Int {
        var rowsDeleted = 0
        try {
            // Dates are stored as yyyy-MM-dd text and compare in order with the bound value, so
            // rows on or before beforDate are deleted.
            val currenDateSort = "$DATE <= ?"

            // The bound value is beforDate plus " 00:00:00". A stored "yyyy-03-07" is a prefix of
            // "yyyy-03-07 00:00:00", so it sorts lower and that day's rows are deleted too. Errors
            // leave the count at 0.
            rowsDeleted = writableDatabase.delete(
                TABLE_RECORD_SCHEDULE, currenDateSort, arrayOf("$beforDate 00:00:00")
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return rowsDeleted
    }

    /**
     * These column constants feed both the CREATE statement and every query, so a rename reaches
     * existing databases only through a DATABASE_VERSION change, which drops the table.
     */
    companion object {
        // database
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "db_cricket"

        // Table Names schedule table name
        private const val TABLE_RECORD_SCHEDULE = "Tbl_schedule"

        // Common column names
        private const val ID = "id"
        private const val DATE = "_date"
        private const val GROUP = "group_name"
        private const val MATCH = "match"
        private const val VENUE = "venue"
        private const val TIME = "time"

        /** schedule  */
        private const val CREATE_TABLE_SCHEDULE = ("CREATE TABLE " + TABLE_RECORD_SCHEDULE
                + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + DATE + " TEXT, "
                + GROUP + " TEXT, " + MATCH + " TEXT, " + VENUE + " TEXT, "
                + TIME + " TEXT " + " )")
    }
}
