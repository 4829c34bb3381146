/*
 * Fills a RecyclerView from a list of Team objects, inflating one player card per row and writing
 * each item's name into that card's text view. The adapter reads the list it was given directly,
 * so the row count and contents follow that list's size and order at bind time.
 */
package com.braretix.schedulaandprediction.bbl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PlayerAdapter(
    val playerList: ArrayList<Team>
) : RecyclerView.Adapter<PlayerAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.player_card_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val player: Team = playerList[position]
        holder.bindItems(player)
    }

    override fun getItemCount(): Int {
        return playerList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looks the text view up again on every bind instead of keeping it in the holder, so each
         * recycled card is rewritten with the name at its new position.
         */
        fun bindItems(player: Team) {
            val textViewName = itemView.findViewById(R.id.tv_playerName) as TextView
            textViewName.text = player.name
        }
    }
}
