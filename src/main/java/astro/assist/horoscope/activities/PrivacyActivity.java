package astro.assist.horoscope.activities;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickHandler;

public final class PrivacyActivity extends AppCompatActivity {

    public WebViewBinding binding;
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast below relies on activity_privacy inflating to a WebViewBinding.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);

        this.binding = (WebViewBinding) viewBinding;

        // The policy page is a bundled asset, so no network is needed to show it.
        this.binding.webView.loadUrl("file:///android_asset/policy_privacy.html");
        this.binding.container.setOnClickListener(new ClickHandler(this));
    }
}
