// Stand-in for the ExtendedWebViewer extension: a web view that downloads.
package com.google.appinventor.components.runtime;

import android.app.DownloadManager;
import android.content.*;
import android.net.Uri;
import android.webkit.*;

public class ExtendedWebViewer extends WebView implements Component {
  private String homeUrl = "";

  public ExtendedWebViewer(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
    setWebViewClient(new WebViewClient());
    setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
        EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, userAgent, contentDisposition, mimeType, contentLength));
    container.$form().registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) { EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnDownloadFinished"); }
    }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
  }

  public Form $form() { return (Form) getContext(); }
  public void HomeUrl(String url) { homeUrl = url; }
  public void GoHome() { loadUrl(homeUrl); }
  public boolean CanGoBack() { return canGoBack(); }
  public void GoBack() { goBack(); }
  public void GoForward() { goForward(); }
  public void Reload() { reload(); }

  public void Download(String url, String userAgent, String contentDisposition, String mimeType) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).addRequestHeader("User-Agent", userAgent)
        .setMimeType(mimeType).setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
    ((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
  }
}
