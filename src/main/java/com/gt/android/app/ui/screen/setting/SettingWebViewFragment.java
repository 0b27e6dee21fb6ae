/*
 * Shows HTML settings content in a WebView, with toolbar slots driving back, forward and reload.
 * loadHtml stores a page with a fixed style block and loads a custom-scheme URL. The WebViewClient
 * serves that URL and the font it references from local content, and refreshes the back and
 * forward button states whenever a page starts or finishes. Toolbar slot events arrive through
 * canDrag and canSwipe, which report whether they acted.
 */
package com.gt.android.app.ui.screen.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.setting.channel.SettingWebViewController;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Optional;
import com.gt.android.util.StringUtils;
import com.pizzahut.ordering.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@ScreenLayout(R.layout.setting_webview)
public class SettingWebViewFragment extends ScreenFragment<SettingWebViewController> {

  @Bind(R.id.webview) WebView webview;


  /**
   * Body of the index URL. loadHtml sets it and shouldInterceptRequest reads it, so it must be set
   * before that URL is loaded.
   */
  String htmlContent;


  public void refreshNavigationState() {
    if (isActive()) {
      Optional.of(getToolbar()).ifPresent(toolbar -> updateNavigationButtons(toolbar));
    }
  }

  /**
   * Left1 means back and Left2 means forward, matching canDrag.
   */
  void updateNavigationButtons(ToolbarUIManager toolbar) {
    toolbar.setLeftButton1Enabled(webview.canGoBack());
    toolbar.setLeftButton2Enabled(webview.canGoForward());
  }

  void applyTitleKey(String titleKey, ToolbarUIManager toolbar) {
    toolbar.setTitle(localize(titleKey));
  }

  @Override
  public void onContentReady(boolean viewCreated, View view, ViewGroup viewGroup, Bundle savedInstanceState) {
    super.onContentReady(viewCreated, view, viewGroup, savedInstanceState);
    // JavaScript stays enabled for every page this WebView loads, local or remote.
    webview.getSettings().setJavaScriptEnabled(true);

    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        refreshNavigationState();
      }

      // The buttons refresh at both start and finish because the history can change at either
      // point.
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        refreshNavigationState();
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // serve the generated page and its font from local content
        WebResourceResponse res;
        if ("phoo-webview://_root/index".equals(url)) {
          res = new WebResourceResponse(
              "text/html", "UTF-8", new ByteArrayInputStream(htmlContent.getBytes(StandardCharsets.UTF_8)));
        } else if ("phoo-webview://_root/_font1.ttf".equals(url)) {
          try {
            // The font is read from assets at the path held in the font_main string, and a read
            // failure is rethrown unchecked.
            res = new WebResourceResponse("application/x-font-ttf", "UTF-8", getResources().getAssets().open(getString(R.string.font_main)));
          } catch (IOException e) {
            throw new RuntimeException(e);
          }
        } else {
          res = super.shouldInterceptRequest(view, request);
        }
        return res;

      }

      // mailto links open a send-to intent and tel links open the dialer with the number, without
      // placing a call; every other URL loads in this WebView. Returning true in each case keeps
      // the WebView from loading the URL on its own.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("mailto:")) {
          Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
          startActivity(emailIntent);
        } else if (url.startsWith("tel:")) {
          Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
          startActivity(callIntent);
        } else {
          view.loadUrl(url);
        }
        return true;
      }
    });
  }

  @Override
  public boolean canDrag(ToolbarSlot toolbarSlot) {
    // Left1 steps back and Left2 forward through the WebView's history; any other slot returns
    // false, marking it unhandled.
    boolean consumed = true;
    super.canSwipe(toolbarSlot);
    switch (toolbarSlot) {
      case Left1:
        webview.goBack();
        break;
      case Left2:
        webview.goForward();
        break;
      default:
        consumed = false;
    }
    return consumed;
  }

  @Override
  public boolean canSwipe(ToolbarSlot toolbarSlot) {
    super.canSwipe(toolbarSlot);
    boolean consumed = true;
    // Right2 reloads the current page; every other slot returns false.
    switch (toolbarSlot) {
      case Right2:
        webview.reload();
        break;
      default:
        consumed = false;
    }
    return consumed;
  }

  public void loadHtml(String bodyContent) {
    // The @font-face src is relative, so it resolves against the index URL and is served by
    // shouldInterceptRequest.
    final String style = "<style type=\"text/css\">"
        + "@font-face {font-family: 'PHOOFont1'; src: url('_font1.ttf')}"
        + "a {text-decoration:none; color: #D4A26F}"
        + "body {font-family: 'PHOOFont1'; color: #FFF; text-align: justify; background-color: #000}"
        + "</style>";
    // A null body becomes empty, leaving a page that holds only the style block.
    htmlContent = style + StringUtils.nullToEmpty(bodyContent);
    webview.loadUrl("phoo-webview://_root/index");
  }

  public void loadPage(String titleKey) {
    // Only the toolbar title changes here; page content arrives separately through loadHtml.
    Optional.of(getToolbar()).ifPresent(toolbar -> applyTitleKey(titleKey, toolbar));
  }
}
