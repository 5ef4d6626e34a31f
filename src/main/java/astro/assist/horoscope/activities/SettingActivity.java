package astro.assist.horoscope.activities;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseRootBinding;

import androidx.appcompat.app.AppCompatActivity;

public final class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast below relies on activity_settings inflating to a BaseRootBinding.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        BaseRootBinding babe = (BaseRootBinding) viewBinding;
    }
}
