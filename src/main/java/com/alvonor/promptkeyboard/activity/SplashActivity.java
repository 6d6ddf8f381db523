/*
 * Shows the splash layout for 1500 ms, then opens MainActivity and finishes itself. The runnable
 * is removed in onDestroy, so leaving the screen early does not start MainActivity later.
 */
package com.alvonor.promptkeyboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    public static boolean isRated = false;
    public static boolean isRatedFlag = false;

    ActivitySplashBinding binding;
    /**
     * The handler is bound to the main looper, so openMain runs on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        handler.postDelayed(openMain, 1500);
    }

    @Override
    protected void onDestroy() {
        // Without this removal, a pending openMain would still launch MainActivity after this
        // activity is destroyed.
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
