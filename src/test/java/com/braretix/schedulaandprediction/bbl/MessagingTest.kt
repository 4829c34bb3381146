/*
 * Creates the app's messaging service and feeds it two messages directly, then checks the
 * notifications it posts. The service class is looked up from the manifest by the messaging event
 * action, so exactly one such service must be declared. A message with a title and body must
 * produce one notification on MyChannel1 carrying them. A data-only message must still post a
 * second notification, with no title.
 */
package com.braretix.schedulaandprediction.bbl

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.app.Service
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 11: a push message becomes a notification on channel MyChannel1. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Test
    fun aMessageBecomesANotificationWithItsTitleAndBody() {
        val context: Context = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        // single() fails if no service, or more than one, answers the messaging event.
        val declared = context.packageManager.queryIntentServices(event, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(declared) as Class<out Service>
        val service = Robolectric.buildService(type).create().get() as FirebaseMessagingService
        val manager = context.getSystemService(NotificationManager::class.java)

        service.onMessageReceived(RemoteMessage(mapOf("message" to "hello"), "Match day", "Strikers win"))
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("MyChannel1", shown.channelId)
        assertNotNull(manager.getNotificationChannel("MyChannel1"))
        assertEquals("Match day", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Strikers win", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        service.onMessageReceived(RemoteMessage(mapOf("message" to "data only"), null, null))
        val dataOnly = shadowOf(manager).allNotifications
        assertEquals(2, dataOnly.size)
        // Picks the new notification by identity, since the list now holds the first one too.
        assertNull(dataOnly.last { it !== shown }.extras.getCharSequence(Notification.EXTRA_TITLE))
    }
}
