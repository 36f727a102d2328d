package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceType
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager

import javax.inject.Inject

import timber.log.Timber

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var fontHelper: FontHelper

    @Inject
    lateinit var messageServiceManager: MessageServiceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        checkForData()
        setFonts()
        showMainView()
    }

    private fun checkForData() {
        checkForPushData()
        checkForDeeplinkData()
    }

    private fun checkForDeeplinkData() {
        Timber.d("Check for deeplink data")

        val dataString = intent.dataString
        if (dataString != null) {
            Timber.d("Data String: ${intent.dataString}, ${intent.data}")
            val uri = Uri.parse(dataString)

            messageServiceManager.id = uri.getQueryParameter("id")
            val type = uri.getQueryParameter("type")
            messageServiceManager.title = uri.getQueryParameter("title")
            messageServiceManager.dataFrom = "link"
            setMessageServiceType(type)
            Timber.d("MessageS: ID: ${messageServiceManager.id}\nfrom: ${messageServiceManager.dataFrom}\n type: ${messageServiceManager.type} - ${messageServiceManager.title}")
        }
    }

    private fun checkForPushData() {
        intent?.let { intent ->
            intent.extras?.let {
                messageServiceManager.id = it.get("id") as String?
                messageServiceManager.title = it.get("title") as String?
                messageServiceManager.dataFrom = "push"
                messageServiceManager.cdnUrl = it.getString("cdnURL")
                setMessageServiceType(it.get("type") as String?)
            }
        }
    }

    private fun setMessageServiceType(type: String?) {
        when (type) {
            null -> messageServiceManager.type = MessageServiceType.NONE
            "warning" -> messageServiceManager.type = MessageServiceType.WARNING
            "guide" -> messageServiceManager.type = MessageServiceType.GUIDE
            "article" -> messageServiceManager.type = MessageServiceType.ARTICLE
            else -> {
                messageServiceManager.type = MessageServiceType.OTHER
            }
        }
    }

    private fun setFonts() {
        findViewById<TextView>(R.id.toptextTv).apply {
            typeface = fontHelper.roman
        }
        findViewById<TextView>(R.id.bottomtextTv).apply {
            typeface = fontHelper.getnhaasGrotesk()
        }
    }

    private fun showMainView() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun injectDependencies() {
        component.inject(this)
    }
}
