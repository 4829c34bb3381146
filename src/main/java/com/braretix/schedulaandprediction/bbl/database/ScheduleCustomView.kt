package com.braretix.schedulaandprediction.bbl.database

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.braretix.schedulaandprediction.bbl.R

/**
 * Only used as a helper holding a context; it is never started as an activity.
 */
class ScheduleCustomView(    // Store the context
    var context: Context
) : Activity() {
    // Add a view with the texts passed to the function
    fun addView(teams: String, date: String?, venue: String?, time: String?): View {
        // Inflate the layout
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with a null parent, so layout params from the row's root are not applied until
        // the caller adds it.
        val addView: View = layoutInflater.inflate(R.layout.schedule_custom_row, null)

        // Get the divider and the TextView
        val divider: View = addView.findViewById(R.id.divider)
        val txt_teams: TextView = addView.findViewById(R.id.Teams)
        val str: CharSequence = teams
        var first = 0
        var last = teams.length - 1
        var found = false
        // Trim the spaces
        while (first <= last) {
            if (!found) {
                if (str[first].code <= ' '.code) first++ else found = true
            } else {
                if (str[last].code <= ' '.code) last-- else break
            }
        }

        // Set the text into the TextView
        txt_teams.setText(str.subSequence(first, last + 1).toString())

        // Get the TextView
        val txt_date: TextView = addView.findViewById(R.id.dateTxtView)
        txt_date.setText(date)

        // Get the TextView
        val txt_venue: TextView = addView.findViewById(R.id.venueTxtView)
        txt_venue.setText(venue)

        // Get the TextView
        val txt_score: TextView = addView.findViewById(R.id.timeTxtView)
        txt_score.setText(time)

        // Red fading to transparent at both ends, drawn horizontally across the divider.
        val colors1 = intArrayOf(
            Color.TRANSPARENT,
            Color.RED,
            Color.TRANSPARENT
        )
        val gd: GradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors1)
        divider.setBackgroundDrawable(gd)
        return addView
    }
}
