package com.braretix.schedulaandprediction.bbl

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import feedserver.FeedServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket

/** The preferences that the screens share, under the app's name. */
fun prefs(): SharedPreferences {
    val context: Context = RuntimeEnvironment.getApplication()
    // Tests and screens share this file only while both name it by the app_name string.
    return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
}

/** Idles the main looper until [done] holds; the screens' background loads post their results to it. */
fun idleUntil(done: () -> Boolean) {
    // The wait gives up after 10 seconds. The sleep lets background threads run before the looper
    // runs what they posted.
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
    // Every item is created and bound, not only those a laid-out list would show.
    return (0 until adapter.itemCount).map { i ->
        adapter.createViewHolder(this, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }
}

/**
 * Until closed, answers every feed request with [body] and then drops the connection before the
 * feed's end, as a network that fails midway does.
 */
fun cutOffFeeds(body: String): Closeable {
    FeedServer.start()
    // FeedServer starts first, so the port saved here is its own. It stays set, so later start()
    // calls return early.
    val port = System.getProperty("http.proxyPort")
    val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    Thread {
        runCatching {
            while (true) server.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                // This reads the request headers up to the blank line, or up to the end of the
                // stream.
                while (!request.readLine().isNullOrEmpty()) continue
                val bytes = body.toByteArray()
                // The chunk size is in hex; 26 bytes give "1a". No zero-size chunk follows, so the
                // client sees the stream end early.
                val head = "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n${bytes.size.toString(16)}\r\n"
                socket.getOutputStream().write(head.toByteArray() + bytes + "\r\n".toByteArray())
            }
        }
    }.start()
    // Only the port changes; the proxy host stays the loopback address that FeedServer set.
    System.setProperty("http.proxyPort", server.localPort.toString())
    return Closeable {
        System.setProperty("http.proxyPort", port)
        // Closing the socket makes accept() throw. runCatching swallows that and the thread ends.
        server.close()
    }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
