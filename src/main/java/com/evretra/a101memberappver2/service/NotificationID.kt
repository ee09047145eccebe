/*
 * Hands out increasing notification IDs atomically, starting from 1.
 */
package com.evretra.a101memberappver2.service

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    private val counter = AtomicInteger(0)
    fun getID():Int {
        return counter.incrementAndGet()
    }
}
