/*
 * Binds a list of News items to RecyclerView rows inflated from news_card_layout, one row per item
 * in list order, each showing the item's position number, title, description and date.
 */
package com.braretix.schedulaandprediction.bbl

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NewsAdapter(private val newsList: ArrayList<News>, context: Context, activity: Activity) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    var context: Context? = context
    var activity: Activity? = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.news_card_layout, parent, false)
        return ViewHolder(v)
    }

    /**
     * The row index maps straight to newsList, so with a list built by NewsActivity, row 0 shows
     * the item whose position is 1.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //binding the data with the viewholder views
        holder.bindItems(newsList[position])
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var view: View = itemView

        /**
         * Looks up the four TextViews on every bind rather than keeping them in the holder; the
         * number shown is News.position, not the adapter index.
         */
        fun bindItems(news: News) {
            val number = itemView.findViewById<View>(R.id.number) as TextView
            val title = itemView.findViewById<View>(R.id.tv_news_title) as TextView
            val newsDetails = itemView.findViewById<View>(R.id.news_details) as TextView
            val newsDate = itemView.findViewById<View>(R.id.news_date) as TextView

            number.text = news.position.toString()
            title.text = news.title
            newsDetails.text = news.description
            newsDate.text = news.date


        }
    }



}
