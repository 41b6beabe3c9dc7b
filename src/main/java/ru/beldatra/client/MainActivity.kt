/*
 * Shows the bound server's page full screen in a WebView, sending the stored token as a Bearer
 * header. It sends an unbound device, or a long press on the hidden hotspot, to SetupActivity.
 */
package ru.beldatra.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

/** Экран киоска: страница сервера во весь экран. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = Store(this)
        // With no token, openSetup starts setup and finishes this activity before any layout is
        // set, so the lines below never run.
        if (!store.isBound()) return openSetup()
        setContentView(R.layout.activity_main)
        val web = findViewById<WebView>(R.id.web_view)
        web.settings.javaScriptEnabled = true
        // Store.bind writes server and token together, so a bound store also has a server here.
        web.loadUrl(store.server!!, mapOf("Authorization" to "Bearer ${store.token}"))
        findViewById<View>(R.id.hidden_settings_hotspot).setOnLongClickListener { openSetup(); true }
        Kiosk.enterIfPermitted(this)
    }

    private fun openSetup() {
        startActivity(Intent(this, SetupActivity::class.java))
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again each time the window gets focus back, so the bars stay hidden
        // after dialogs or other windows.
        if (hasFocus) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    // Back-block
    override fun onKeyDown(keyCode: Int, event: KeyEvent) =
        keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
}
