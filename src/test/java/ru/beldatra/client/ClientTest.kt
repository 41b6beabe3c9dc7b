/*
 * Robolectric tests of the client's three flows. Boot starts the kiosk only after binding. The
 * kiosk loads the server with the token and ignores Back. Setup registers against a local
 * StubServer and then resets.
 */
package ru.beldatra.client

import android.content.Intent
import android.os.Looper
import android.view.*
import android.webkit.WebView
import android.widget.TextView
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClientTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Takes the next Intent the app started, or null if none was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun bootStartsKioskOnlyWhenBound() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        BootReceiver().onReceive(app, boot)
        // Store is still empty, so boot must not start any activity.
        assertNull(started())
        Store(app).bind("http://kiosk", "t")
        BootReceiver().onReceive(app, boot)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun kioskShowsServerAndLeavesOnlyByHotspot() {
        Store(app).bind("http://kiosk", "t")
        val kiosk = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = shadowOf(kiosk.findViewById<WebView>(R.id.web_view))
        assertEquals("http://kiosk", web.lastLoadedUrl)
        assertEquals("Bearer t", web.lastAdditionalHttpHeaders["Authorization"])
        // ACTION_DOWN to ACTION_UP sends a full Back press, down then up; the activity must not
        // finish.
        for (action in KeyEvent.ACTION_DOWN..KeyEvent.ACTION_UP) kiosk.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertFalse(kiosk.isFinishing)
        kiosk.findViewById<View>(R.id.hidden_settings_hotspot).performLongClick()
        assertEquals(SetupActivity::class.java.name, started())
    }

    @Test
    fun setupBindsToServerAndResets() {
        val server = StubServer()
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        val connect = setup.findViewById<View>(R.id.btn_connect)
        connect.performClick()
        assertEquals(setup.getString(R.string.setup_error_empty), setup.findViewById<TextView>(R.id.tv_status).text)
        setup.findViewById<TextView>(R.id.et_server).text = server.address
        setup.findViewById<View>(R.id.scheme_http).performClick()
        connect.performClick()
        val looper = shadowOf(Looper.getMainLooper())
        // Registration posts its result from another thread. This waits while the main looper is
        // empty, up to 500 × 10 ms = 5 s, then runs what was posted.
        repeat(500) { if (looper.isIdle) Thread.sleep(10) }
        looper.idle()
        // The saved token must be one the stub server handed out.
        assertTrue(Store(app).token in server.tokens)
        assertEquals(MainActivity::class.java.name, started())
        setup.findViewById<View>(R.id.btn_reset).performClick()
        assertFalse(Store(app).isBound())
    }
}
