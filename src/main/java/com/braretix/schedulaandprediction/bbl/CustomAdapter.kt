/*
 * Shows a list of teams as cards in a RecyclerView, and a tap opens PlayerActivity with the team's
 * name in the "name" extra. onCreateViewHolder inflates card_layout, and onBindViewHolder fills
 * each card through ViewHolder.bindItems and attaches its click listener. For a few positions the
 * tap goes through GlobalClass.showAd when GlobalClass.mInterstitialAd is non-null, and that path
 * needs the activity given to the constructor.
 */
package com.braretix.schedulaandprediction.bbl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braretix.schedulaandprediction.bbl.database.GlobalClass

import java.util.ArrayList

class CustomAdapter(private val teamList: ArrayList<Team>, context: Context, activity : Activity) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
    var context: Context? = context
    /**
     * This is force-unwrapped in the ad path of the click listener, so setting it to null would
     * make those taps throw.
     */
    var activity: Activity? = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.card_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val team = teamList[position]
        holder.bindItems(team)
        // The listener is set again on every bind, so a recycled card never keeps the previous
        // team's listener.
        holder.itemView.setOnClickListener {
            // Only these positions show an interstitial ad (when loaded) before opening the team
            if (setOf(1, 3, 4).contains(position)) {
                if (GlobalClass.mInterstitialAd == null) {
                    // For example, tapping position 3 with no interstitial loaded comes here,
                    // while position 2 always takes the direct branch below.
                    val intent = Intent(holder.itemView.context, PlayerActivity::class.java)
                     intent.putExtra("name", teamList[position].name)
                    holder.itemView.context.startActivity(intent)
                } else{
                    // The adapter passes a new PlayerActivity instance and the tapped team's name,
                    // and leaves it to GlobalClass to open the screen.
                    GlobalClass.showAd(activity!!, PlayerActivity(), true,teamList[position].name)
                }
            } else{
                val intent = Intent(holder.itemView.context, PlayerActivity::class.java)
                  intent.putExtra("name", teamList[position].name)
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    /**
     * The views are looked up with findViewById on every bind, not cached in the holder.
     */
    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems(team: Team) {
            val tvTeamName: TextView = itemView.findViewById(R.id.tv_teamname)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val tvarrow: ImageView = itemView.findViewById(R.id.tv_arrow)

            // A team whose name contains "INR" has its arrow hidden; every other team shows it,
            // also on a recycled view.
            if (team.name.contains("INR"))
                tvarrow.visibility = View.GONE
            else
                tvarrow.visibility = View.VISIBLE
            tvTeamName.text = team.name
            // team.flag is used as a drawable resource id, so it must name an existing image
            // resource.
            imageView.setImageResource(team.flag)
        }
    }
}
