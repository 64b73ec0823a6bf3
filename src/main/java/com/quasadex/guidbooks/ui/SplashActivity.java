package com.quasadex.guidbooks.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.quasadex.simulasicatsoalcpns.R;
import com.aliendroid.alienads.AlienOpenAds;

import config.AdConfig;

import request.DataRequest;
import request.RequestQueueProvider;

import callbacks.ErrorHandler;
import callbacks.ResponseHandler;

import setup.AppSetup;

/**
 * Splash screen. It queues a DataRequest only when a network is reported connected and available.
 * Otherwise nothing is requested, and the main screen follows after the usual delay.
 */
public class SplashActivity extends AppCompatActivity {

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppSetup.init(this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come before the two state calls.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

            DataRequest stringRequest = new DataRequest(new ResponseHandler(this), new ErrorHandler(this));

            // The request runs through the shared queue, so onCreate returns without waiting for a
            // response.
            RequestQueueProvider.get(this).add(stringRequest);
        } else {
            // As when the download fails: on to the main screen with the default configuration.
            startMainAfterDelay();
        }
    }

    // Shows the open ad when it is switched on, otherwise goes on to the main screen after a delay.
    public final void showSplashAd() {
        // Only the exact string "1" turns the open ad on. Any other value, such as "0" or "true",
        // takes the timed path instead.
        if (AdConfig.openAdSwitch.equals("1")) {
            AlienOpenAds.g(AdConfig.openAdUnitId, true);
            // The ActivityRef wraps this activity instance, so the reference is held as long as j
            // keeps it.
            AlienOpenAds.j = new ActivityRef(SplashActivity.this);

        }
        else{
            startMainAfterDelay();
        }
    }

    public final void startMainAfterDelay() {
        // Runs for 2000 ms with a tick every 1000 ms. onTick does nothing, so this is a single
        // wait of about two seconds before onFinish.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onFinish() {
                Intent i = new Intent(getBaseContext(), MainActivity.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }
}
