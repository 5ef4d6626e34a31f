package astro.assist.horoscope.activities;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

import binder.BindingUtil;

import app.databinding.BaseRootBinding;

import compat.CompatActivity;

public final class SettingActivity extends CompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast below relies on activity_settings inflating to a BaseRootBinding.
        ViewDataBinding viewBinding = BindingUtil.setContentView(this, R.layout.activity_settings);

        BaseRootBinding babe = (BaseRootBinding) viewBinding;
    }
}
