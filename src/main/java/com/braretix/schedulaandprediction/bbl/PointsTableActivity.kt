/*
 * Shows a points table as a web page inside a WebView, with a progress indicator that is hidden
 * once the page finishes loading. JavaScript is enabled and the custom client is installed before
 * loadUrl, so the finish callback is already in place for the first page. Any exception during
 * setup is only logged, and the screen stays open.
 */
package com.braretix.schedulaandprediction.bbl

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.braretix.schedulaandprediction.bbl.databinding.ActivityPointsTableBinding

class PointsTableActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPointsTableBinding
    private var mWebView: WebView? = null
    var url = "http://bbl-feed.example/bbl_points_table.html"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointsTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            mWebView = findViewById(R.id.webview)
            mWebView!!.settings.javaScriptEnabled = true
            mWebView!!.webViewClient = WebViewClient()
            // Hides the spinner each time a page finishes. Because this is a WebViewClient
            // subclass, links that are followed keep loading inside this WebView.
            mWebView!!.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressCircular.visibility = View.GONE
                }
            }
            mWebView!!.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
