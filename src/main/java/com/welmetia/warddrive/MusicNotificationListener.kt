/*
 * Declares a notification listener service that adds no behavior itself.
 */
package com.welmetia.warddrive

import android.service.notification.NotificationListenerService

class MusicNotificationListener : NotificationListenerService()
