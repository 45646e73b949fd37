package com.lanralor.masail_e.talaq;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

/**
 * Entry screen. The start button leads to ReadActivity only while a mobile or Wi-Fi network is
 * connected.
 */
public class SplashActivity extends AppCompatActivity {
	
	private final int SPLASH_DISPLAY_LENGTH = 1500;
    private Button mBtnStart;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash);
        mBtnStart=findViewById(R.id.mBtnStart);
        
        // Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()) {
                    Intent mainIntent = new Intent(SplashActivity.this, ReadActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    // Finishing the splash stops Back in ReadActivity from returning here.
                    SplashActivity.this.finish();
                }else{
                    // The user stays on this screen and can tap again once connected.
                    Toast.makeText(SplashActivity.this, "Please Connect to the internet to proceed", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
    /**
     * Only the CONNECTED state counts. CONNECTING, and network types other than mobile and Wi-Fi,
     * count as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Devices without a mobile (or Wi-Fi) radio report no info for that type
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }
}
