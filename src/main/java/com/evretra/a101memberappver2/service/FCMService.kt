/*
 * Turns each incoming Firebase push notification into a system notification that opens the app
 * when tapped. onMessageReceived hands the payload to sendNotification. That method picks
 * MainActivity or LoadingActivity depending on whether the app is already running, registers the
 * high-importance channel on Android O and later, and builds the notification. Without an image
 * URL the notification is posted at once. With one, Picasso fetches the image and the notification
 * is posted from the load callback, using the image as large icon when one arrives. Each
 * notification takes a fresh ID from NotificationID, so notifications posted during one process
 * run do not replace each other.
 */
package com.evretra.a101memberappver2.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evretra.a101memberappver2.LoadingActivity
import com.evretra.a101memberappver2.MainActivity
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class FCMService: FirebaseMessagingService()  {
    private val mTAG = "FCMService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only a notification payload is shown; a data-only message has nothing to show.
        sendNotification(remoteMessage.notification ?: return)
    }//onMessageReceived

    private fun sendNotification(notification: RemoteMessage.Notification){
        // When the app is not running, a tap goes through LoadingActivity rather than straight to
        // MainActivity.
        var intent = if(PublicLibrary.isAppRunning(this, "com.evretra.a101memberappver2")) Intent(this, MainActivity::class.java) else Intent(this, LoadingActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // whose extras are replaced by the intent built for the latest message.
        val pendingIntent = PendingIntent.getActivity(this, 0 ,intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // NotificationChannel exists only from API 26; creating a channel whose ID already exists
        // keeps the existing channel instead of adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    NotificationValue.NOTIFICATION_CHANNEL_ID,
                    NotificationValue.NOTIFICATION_NAME,
                    NotificationManager.IMPORTANCE_HIGH).apply {
                description = NotificationValue.NOTIFICATION_CHANNEL_DESCRIPTION
            }
            notificationManager.createNotificationChannel(channel)
        }

        // On API 26 and later, the channel's importance and sound take effect, while setPriority
        // and setSound only matter on older versions.
        val builder = NotificationCompat.Builder(this, NotificationValue.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification) //小icon
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)   //點擊後自動消失
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val mainHandler = Handler(Looper.getMainLooper())
        if(notification.imageUrl != null){
            // Load the image on the main thread and post the notification once it is ready
            mainHandler.post(Runnable {
                PublicLibrary.myLog(mTAG, "Load Notification Image: url: ${notification.imageUrl}")

                Picasso.get()
                        .load(notification.imageUrl)
                        .into(object: Target{
                            // The target registers itself on construction, before into() gets only
                            // a weak reference to it.
                            init { loadingTargets.add(this) }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                PublicLibrary.myLog(mTAG, "Load Notification Image: onPrepareLoad")
                            }

                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                PublicLibrary.myLog(mTAG, "Load Notification Image: onBitmapFailed")
                                // A failed load still posts the notification, just without a large
                                // icon.
                                loadingTargets.remove(this)
                                notificationManager.notify(NotificationID.getID(), builder.build())
                            }

                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                loadingTargets.remove(this)
                                if(bitmap!= null){
                                    PublicLibrary.myLog(mTAG, "Load Notification Image: onBitmapFailed: not null")
                                    builder.setLargeIcon(bitmap)
                                    notificationManager.notify(NotificationID.getID(), builder.build())
                                }
                                else{
                                    PublicLibrary.myLog(mTAG, "Load Notification Image: onBitmapFailed: null")
                                    notificationManager.notify(NotificationID.getID(), builder.build())
                                }
                            }
                        })

            })
        }
        else{
            notificationManager.notify(NotificationID.getID(), builder.build())
        }
    }

    companion object {
        // Picasso holds a Target weakly, so each one is kept here until its load ends.
        private val loadingTargets = HashSet<Target>()
    }

    object NotificationValue{
        /**
         * This ID must match the one given to the builder; a new value creates a separate channel,
         * and the old channel stays on devices that already have it.
         */
        const val  NOTIFICATION_CHANNEL_ID = "itek_channel_id"
        const val  NOTIFICATION_NAME = "熱門消息通知"
        const val  NOTIFICATION_CHANNEL_DESCRIPTION = "熱門消息通知提醒"
    }
}//fcmService
