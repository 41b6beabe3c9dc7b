/*
 * Keeps the server address and device token in private SharedPreferences.
 */
package ru.beldatra.client

import android.content.Context

/** Привязка устройства: адрес сервера и его токен. */
class Store(context: Context) {

    private val prefs = context.getSharedPreferences("beldatra", Context.MODE_PRIVATE)

    val server: String? get() = prefs.getString("server", null)
    val token: String? get() = prefs.getString("token", null)

    /**
     * Only the token decides whether the device counts as bound.
     */
    fun isBound() = token != null

    fun bind(server: String, token: String) =
        prefs.edit().putString("server", server).putString("token", token).apply()

    fun reset() = prefs.edit().clear().apply()
}
