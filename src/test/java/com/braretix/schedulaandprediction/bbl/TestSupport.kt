package com.braretix.schedulaandprediction.bbl

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preferences that the screens share, under the app's name. */
fun prefs(): SharedPreferences {
    val context: Context = RuntimeEnvironment.getApplication()
    return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
}

/** Idles the main looper until [done] holds; the screens' background loads post their results to it. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Binds each item of the list's adapter to a new row, as the list does on screen. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rows(): List<View> {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { i ->
        adapter.createViewHolder(this, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
