package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that keeps both of its views, an okBtn frame and a WebView.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final FrameLayout okBtn;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout okBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.webView = webView;
  }
}
