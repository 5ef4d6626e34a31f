/*
 * Displays a privacy policy page bundled with the app in a web view, with an OK button whose
 * clicks go to a ClickHandler built with this activity.
 */
package astro.assist.horoscope.activities;

import android.os.Bundle;

import astro.assist.horoscope.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickHandler;

public final class PrivacyActivity extends AppCompatActivity {

    public WebViewBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);

        // The android_asset scheme reads the page from the app's assets, so no network is needed.
        this.binding.webView.loadUrl("file:///android_asset/policy_privacy.html");
        this.binding.okBtn.setOnClickListener(new ClickHandler(this));
    }
}
