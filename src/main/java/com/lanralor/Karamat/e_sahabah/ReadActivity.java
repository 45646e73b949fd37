/*
 * Builds a menu screen whose four buttons open OpenBookActivity, TexViewActivity, TextActivity2
 * and TextActivity3, with a banner ad and one interstitial ad. onCreate sets up the views, font
 * and ads in order. Only the TextActivity2 button passes through the interstitial: it shows the ad
 * when one is loaded, and the ad's close callback then opens that screen. loadAdd keeps the
 * interstitial refilled and is called from onCreate, onStart, that callback and the TextActivity3
 * click.
 */
package com.lanralor.Karamat.e_sahabah;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanralor.masail_e.talaq.OpenBookActivity;
import com.lanralor.masail_e.talaq.TexViewActivity;
import com.lanralor.masail_e.talaq.TextActivity3;

public class ReadActivity extends AppCompatActivity {
    private Button mBtnRead, mBtnText, mBtntext,mBtnText3;
    private AdView adViewR;
    /**
     * Created in onCreate before any loadAdd call; onStart runs after onCreate, so every loadAdd
     * call sees it set.
     */
    private InterstitialAd interstitialAdR;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        mBtnRead = findViewById(R.id.mBtnRead);
        mBtnText = findViewById(R.id.mBtnText);
        mBtntext = findViewById(R.id.mBtntext);
        mBtnText3= findViewById(R.id.mBtnText3);
        adViewR = findViewById(R.id.adViewR);
        TextView tv = findViewById(R.id.textT);
        // createFromAsset throws if this asset is missing, which would stop the screen from
        // opening.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "Nafees Nastaleeq(Updated).ttf");
        tv.setTypeface(myCustomFont);
        tv.setSelected(true);

        MobileAds.initialize(this, getString(R.string.bannerAd));
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewR.loadAd(adRequest);

        interstitialAdR = new InterstitialAd(this);
        interstitialAdR.setAdUnitId(getString(R.string.InterstitialAd));
        loadAdd();

        mBtnRead.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(ReadActivity.this, OpenBookActivity.class));
            }
        });
        mBtnText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(ReadActivity.this, TexViewActivity.class));
            }
        });


        mBtntext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (interstitialAdR.isLoaded()) {
                    interstitialAdR.show();
                } else {
                    startActivity(new Intent(ReadActivity.this, TextActivity2.class));
                }
                // Each click replaces the listener. onAdClosed fires only once the user dismisses
                // the ad, so setting it after show() still catches it, and reloading there readies
                // the next ad.
                interstitialAdR.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        startActivity(new Intent(ReadActivity.this, TextActivity2.class));
                        loadAdd();
                    }
                });


            }

        });
        mBtnText3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(ReadActivity.this, TextActivity3.class));
                loadAdd();
            }
        });

    }
    protected void onStart() {
        super.onStart();
        loadAdd();

    }
    @Override
    public void onBackPressed() {
        // finish() ends this screen before the default back handling runs.
        finish();
        super.onBackPressed();
    }
    /**
     * The guard avoids duplicate requests: onCreate starts a load, onStart follows at once, and
     * isLoading() is then true, so that second call sends nothing.
     */
    private void loadAdd() {
        // Request a new ad if one isn't already loaded.
        if (!interstitialAdR.isLoading() && !interstitialAdR.isLoaded()) {
            AdRequest interRequest = new AdRequest.Builder().build();
            interstitialAdR.loadAd(interRequest);
        }
    }
}
