package com.braretix.schedulaandprediction.bbl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PlayerAdapter(
    val teamList: ArrayList<Team>
) : RecyclerView.Adapter<PlayerAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.player_card_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val team: Team = teamList[position]
        holder.bindItems(team)
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(user: Team) {
            val textViewName = itemView.findViewById(R.id.tv_playerName) as TextView
            textViewName.text = user.name
        }
    }
}
