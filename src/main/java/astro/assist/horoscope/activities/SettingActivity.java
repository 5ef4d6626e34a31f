/*
 * Sets the settings layout as this activity's content through data binding; no further setup
 * happens here.
 */
package astro.assist.horoscope.activities;

import android.os.Bundle;

import astro.assist.horoscope.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseRootBinding;

import androidx.appcompat.app.AppCompatActivity;

public final class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        BaseRootBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
    }
}
