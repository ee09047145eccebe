/*
 * Handles Firebase Cloud Messaging callbacks and turns each incoming notification payload into a
 * system notification. onMessageReceived hands the payload to sendNotification, which uses
 * isForeground to choose the activity a tap opens, puts the navigation extras on that intent,
 * makes sure the channel exists on Android 8 and later, and builds the notification. Without an
 * image URL the notification is posted at once; with one, a Picasso load is posted to the main
 * looper and either load callback posts it, so it appears whether or not the image arrives. The
 * static loadingTargets set is the only shared state, holding each Target from the start of its
 * load until a callback runs.
 */
package com.evretra.a101memberappver2.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evretra.a101memberappver2.LoadingActivity;
import com.evretra.a101memberappver2.MainActivity;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    private String TAG = "MyFireBaseMessagingService";
    // Picasso holds a Target weakly, so each one is kept here until its load ends.
    private static final Set<Target> loadingTargets = new HashSet<>();

    /*
      Firebase 產生新的註冊編號(每一台手機都不同)時呼叫，目前只記錄到 log。
    */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        PublicLibrary.myLog(TAG, "onNewToken: " + token);
    }

    /*
      接收 Firebase 遠端訊息用的藍圖接口，被配置在這裡
    */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The message id is always passed as empty and the notification id as 0, so each new
        // notification replaces the one still shown. Only a notification payload is shown; a
        // data-only message has nothing to show.
        PublicLibrary.myLog(TAG, "onMessageReceived");

        // 將收到的訊息顯示為推播通知
        if (remoteMessage.getNotification() != null) sendNotification(remoteMessage.getNotification(),"",0);
    }


    /*
    顯示 Firebase 推播訊息
    */
    private void sendNotification(final RemoteMessage.Notification remoteMessageNotification,String messageId,int notificationId) {
        // Declared final and assigned once in the branch below, so the rest of the method sees a
        // single intent.
        final Intent intent;
        // 接收到這則訊息時，判斷 app 是否處於開啟狀態
        boolean isOpen = isForeground(this);
        // When the app's task is on top the tap goes straight to MainActivity; otherwise it starts
        // at LoadingActivity.
        if (isOpen) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoadingActivity.class);
        }
        // 透過變數的設置，將畫面分別將畫面轉到指定頁面去
        intent.putExtra("navigationMessage", true);
        intent.putExtra("mi01_id", messageId);
        // If the target activity is already in the task, the activities above it are finished so
        // the tap returns to it instead of stacking another screen on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 建立 NotificationManager
        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // 建立 notification 參數
        final PendingIntent pendingIntent =
                PendingIntent.getActivity(this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        final Uri defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // One fixed channel id serves every message, so all notifications share the channel
        // settings the user sees.
        String channelId = "itek_channel_id";

        // 如果版本是 Android 8.0 以上版本需要使用NotificationChannel才能讓通知正常顯示
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every message keeps a single channel, and later calls do not override an
            // importance the user has changed.
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, "熱門消息通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("熱門消息更新，即時通知。");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        // 需要注意builder.setSmallIcon需要傳入int,如果傳入是Bitmap會無法顯示這邊宣告並指定了推送消息顯示在狀態欄和消息面板裡的icon
                        .setSmallIcon(R.mipmap.ic_notification)
                        // 設置推送消息標題
                        .setContentTitle(remoteMessageNotification.getTitle())
                        .setContentText(remoteMessageNotification.getBody())
                        // 讓使用者點擊後讓通知訊息消失
                        .setAutoCancel(true)
                        // 預設的通知聲音
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        // 設置手機發出聲音,震動,閃燈參數,來做到提醒
                        .setDefaults(Notification.DEFAULT_ALL)
                        // 設置此通知的優先權,只有在Android 7.1.1 devices and lower下使用才有用
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // 有圖片時透過主執行緒的 Handler 以 Picasso 載入，載入完成後才發出通知
        Handler handler = new Handler(Looper.getMainLooper());
        // No image URL means no large icon, and the notification is posted right away on the
        // current thread.
        if (remoteMessageNotification.getImageUrl() == null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            // Picasso requires into() on the main thread, while this callback runs off it, hence
            // the post through the main-looper Handler.
            handler.post(() -> Picasso.get()
                    .load(remoteMessageNotification.getImageUrl())
                    .into(new Target() {
                        { loadingTargets.add(this); }

                        @Override
                        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                            // Removing the Target here drops the last strong reference, so the
                            // static set does not grow with each finished load.
                            loadingTargets.remove(this);
                            // 主要是用來提供的Icon大圖示,記得這邊不要用app icon
                            notificationBuilder.setLargeIcon(bitmap);
                            // Posted with the same id, so this replaces any notification still
                            // shown under that id.
                            notificationManager.notify(notificationId , notificationBuilder.build());
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            // A failed image load still posts the notification, only without the
                            // large icon.
                            loadingTargets.remove(this);
                            notificationManager.notify(notificationId, notificationBuilder.build());
                        }

                        // Nothing is shown before the image arrives, so there is no placeholder to
                        // apply.
                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    }));
        }
    }

    // date -> long，解析失敗時回傳 0
    public long getDateTimeLongValue(String str_date) {

        // Starts at 0 so that any failure in the try block leaves 0 as the result.
        long long_date = 0;

        try {
            //預設編碼方式爲西曆
            SimpleDateFormat convert = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = convert.parse(str_date);
            // getTime gives milliseconds since the Unix epoch in UTC.
            long_date = date.getTime();

        } catch (Exception e) {
        }
        return long_date;
    }


    // app 是否開啟狀態判斷
    public boolean isForeground(Context context) {
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the most recent task and returns true when its base activity class name
        // contains the app package name; with no task it is false.
        List<ActivityManager.RunningTaskInfo> taskInfoList = manager.getRunningTasks(1);
        if (taskInfoList.isEmpty()) return false;
        // baseActivity is the first activity of that task, not necessarily the one currently
        // visible.
        ComponentName componentInfo = taskInfoList.get(0).baseActivity;
        // A substring test on the class name: a base activity class whose name includes the
        // package prefix gives true, while a launcher class from another package gives false.
        return componentInfo.getClassName().contains("com.evretra.a101memberappver2");
    }

}
