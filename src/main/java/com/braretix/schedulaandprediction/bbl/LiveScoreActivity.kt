/*
 * Loads a live score page into a WebView with JavaScript enabled and keeps a progress spinner
 * showing until a page finishes loading. Any exception during setup is printed, and the activity
 * then stays on its bare layout.
 */
package com.braretix.schedulaandprediction.bbl

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.braretix.schedulaandprediction.bbl.databinding.ActivityLiveScoreBinding

class LiveScoreActivity : AppCompatActivity() {
    private lateinit var binding : ActivityLiveScoreBinding
    private var mWebView: WebView? = null
    var url : String = "http://livescore.example/bbl_live_score.html";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            mWebView = findViewById(R.id.webview)
            mWebView!!.settings.javaScriptEnabled = true
            mWebView!!.webViewClient = WebViewClient()
            mWebView!!.setWebViewClient(object : WebViewClient() {
                // This runs after every finished page load, but it only hides the spinner, which
                // stays hidden after the first load.
                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressCircular.visibility = View.GONE
                }
            })
            mWebView!!.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
