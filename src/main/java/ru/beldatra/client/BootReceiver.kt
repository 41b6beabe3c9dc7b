package ru.beldatra.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Автозапуск киоска после перезагрузки устройства (BOOT_COMPLETED).
 *
 * Если устройство уже привязано — стартуем MainActivity с NEW_TASK.
 * Если не привязано — ничего не делаем.
 */
class BootReceiver : BroadcastReceiver() {

    private companion object {
        const val TAG = "BeldatraBoot"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored, so only a completed boot can
        // start the kiosk.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val store = Store(context)
        if (!store.isBound()) {
            Log.i(TAG, "Устройство не привязано — автозапуск пропущен")
            return
        }
        // The receiver's context is not an Activity, so without FLAG_ACTIVITY_NEW_TASK
        // startActivity would throw.
        val launch = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
        Log.i(TAG, "Автозапуск киоска после перезагрузки")
    }
}
