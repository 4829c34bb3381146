/*
 * Receives Firebase Cloud Messaging callbacks: a new registration token is only logged, and each
 * incoming message is logged and turned into a system notification. onMessageReceived stores the
 * NotificationManager in a shared field, creates the channel on Android O and later, then builds
 * and posts the notification on that channel. setupNotificationChannels reads that field, so it
 * must run after the assignment.
 */
package com.braretix.schedulaandprediction.bbl

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService()
{

    private val TAG = "MyFirebaseToken"
    private val CHANNEL_ID = "MyChannel1"
    private lateinit var notificationManager: NotificationManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val message: String? = remoteMessage.data.get("message")
        if (message != null) {
            Log.i(TAG, message)
        }

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels()
        }

        // A random ID from 0 to 59999 makes each message post as its own notification instead of
        // replacing the last one; a repeated ID replaces the notification already shown.
        val notificationID = Random().nextInt(60000)
        // Title and body come only from the notification payload, so for a data-only message both
        // are null and the notification shows no text.
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(body)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND)


        notificationManager.notify(notificationID, notificationBuilder.build())
    }

    /**
     * Registers a high-importance channel with red lights and vibration under CHANNEL_ID, the same
     * ID the builder in onMessageReceived posts to.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @TargetApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels() {
        val adminChannelName = "T10 League"
        val adminChannelDescription = "My Channel Description"

        val adminChannel = NotificationChannel(
            CHANNEL_ID,
            adminChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )

        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        notificationManager.createNotificationChannel(adminChannel)
    }



}
