/*
 * Shows a list of Stats records as cards in a RecyclerView, filling each card's three text views
 * with the record's title, numbers and player name. The adapter reads the list it was given
 * directly, so any change to that list shows only after the RecyclerView is notified.
 */
package com.braretix.schedulaandprediction.bbl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class StatsAdapter (val statsList: ArrayList<Stats>) :
    RecyclerView.Adapter<StatsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the card view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.stats_card_layout, parent,false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position comes from RecyclerView and stays below getItemCount, so indexing statsList is
        // in range while the list is not mutated in between.
        holder.bindItems(statsList[position])
    }

    override fun getItemCount(): Int {
        return statsList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The three TextViews are looked up again on every bind, and each one is overwritten, so a
         * recycled card never keeps old text.
         */
        fun bindItems(stats: Stats) {
            val tvtitle = itemView.findViewById(R.id.tv_title) as TextView
            val tvnumbers = itemView.findViewById(R.id.tv_numbers) as TextView
            val tvplayerName = itemView.findViewById(R.id.tv_playerName) as TextView

            tvtitle.text = stats.title
            tvnumbers.text = stats.numbers
            tvplayerName.text = stats.playerName
        }
    }
}
