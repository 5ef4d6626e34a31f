package astro.assist.horoscope.activities;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

import binder.BindingUtil;

import app.databinding.WebViewBinding;

import compat.CompatActivity;

import app.ui.ClickHandler;

public final class PrivacyActivity extends CompatActivity {

    public WebViewBinding binding;
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast below relies on activity_privacy inflating to a WebViewBinding.
        ViewDataBinding viewBinding = BindingUtil.setContentView(this, R.layout.activity_privacy);

        this.binding = (WebViewBinding) viewBinding;

        // The policy page is a bundled asset, so no network is needed to show it.
        this.binding.webView.loadUrl("file:///android_asset/policy_privacy.html");
        this.binding.container.setOnClickListener(new ClickHandler(this));
    }
}
