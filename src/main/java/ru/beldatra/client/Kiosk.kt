/*
 * Turns on task pinning for an activity only when the device policy service permits it for the
 * app's package. Otherwise it just logs, and an IllegalStateException from starting lock task is
 * logged instead of reaching the caller.
 */
package ru.beldatra.client

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.util.Log

/**
 * Киоск-режим: обёртка над Activity.startLockTask().
 *
 * Закрепление задач включается, только если DevicePolicyManager
 * разрешает его для пакета приложения.
 */
object Kiosk {

    private const val TAG = "BeldatraKiosk"

    fun enterIfPermitted(activity: Activity) {
        val dpm = activity.getSystemService(Context.DEVICE_POLICY_SERVICE)
            as DevicePolicyManager
        // The permission is checked by package name, so without it startLockTask is never
        // attempted.
        if (!dpm.isLockTaskPermitted(activity.packageName)) {
            Log.i(TAG, "Закрепление задач не разрешено — киоск ограничен immersive + back-block")
            return
        }
        try {
            activity.startLockTask()
            Log.i(TAG, "Включён режим закрепления задач")
        } catch (e: IllegalStateException) {
            // The activity continues unpinned after this warning.
            Log.w(TAG, "Не удалось включить закрепление задач", e)
        }
    }
}
