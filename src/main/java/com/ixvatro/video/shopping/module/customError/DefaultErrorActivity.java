/*
 * Shows a fixed error screen: on creation it calls the superclass setup and then inflates the
 * activity_default_error layout, reading nothing from the launching intent.
 */
package com.ixvatro.video.shopping.module.customError;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvatro.video.shopping.R;

public class DefaultErrorActivity extends AppCompatActivity {

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_error);
    }

    private void copyErrorToClipboard() {

    }
}
