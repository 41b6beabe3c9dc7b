/*
 * Binds the device to a server or clears the binding. Connect checks the typed address, then
 * registers on a background thread. A token in the JSON reply is saved in Store and opens
 * MainActivity; otherwise a status message is shown.
 */
package ru.beldatra.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.RadioButton
import android.widget.TextView
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.SSLHandshakeException

/** Настройка: привязка устройства к серверу и её сброс. */
class SetupActivity : Activity() {

    /**
     * Lazy, so the view is looked up on first use, after setContentView has run.
     */
    private val status by lazy { findViewById<TextView>(R.id.tv_status) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup)
        findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            Store(this).reset()
            status.setText(R.string.setup_reset_done)
        }
        findViewById<TextView>(R.id.btn_connect).setOnClickListener {
            val address = findViewById<TextView>(R.id.et_server).text.toString().trim()
            val http = findViewById<RadioButton>(R.id.scheme_http).isChecked
            // An empty field and an address that fails Patterns.WEB_URL only set an error.
            // Otherwise the status reads "checking" while registration runs in the background.
            status.setText(when {
                address.isEmpty() -> R.string.setup_error_empty
                !Patterns.WEB_URL.matcher(address).matches() -> R.string.setup_error_invalid
                else -> R.string.setup_checking.also {
                    Thread { register((if (http) "http://" else "https://") + address) }.start()
                }
            })
        }
    }

    private fun register(server: String) {
        val error = try {
            val token = JSONObject(post("$server/api/devices/register")).optString("token")
            // 0 means success. The binding is saved before the UI callback, so MainActivity finds
            // the store bound.
            if (token.isEmpty()) R.string.setup_error_no_token else 0.also { Store(this).bind(server, token) }
        } catch (e: SelfSignedCertificateException) {
            R.string.setup_cert_warning
        } catch (e: Exception) {
            R.string.setup_error_network
        }
        // Status and navigation change views, so they run on the main thread.
        runOnUiThread {
            if (error != 0) status.setText(error) else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Sends a POST with no body and returns the whole response as text. HttpURLConnection throws
     * on error statuses, which register reports as a network error.
     */
    private fun post(url: String) = (URL(url).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        try {
            inputStream.bufferedReader().use { it.readText() }
        } catch (e: SSLHandshakeException) {
            throw SelfSignedCertificateException(e)
        }
    }
}
