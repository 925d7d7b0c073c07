/*
 * Start screen that loads an interstitial ad, keeps the user on a policy screen until a stored
 * flag is true, and offers buttons to enter the main grid or to share, rate, update or browse
 * apps. The ad is requested once in onCreate and shown as soon as it loads, and the progress
 * dialog is dismissed whether the load succeeds or fails. The "status" boolean in the "MyPref"
 * preferences is seeded false on first run. While it stays false, this activity starts the policy
 * activity and finishes.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DorvaNex_MainItem_Activity extends AppCompatActivity {
Button btn1;
    LinearLayout lin;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_item);
        progressDialog=new ProgressDialog(DorvaNex_MainItem_Activity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please On Your Internet");
        mInterstitialAd = new InterstitialAd(DorvaNex_MainItem_Activity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ID));
        AdRequest adRequest = new AdRequest.Builder().build();

        // A single request is made per creation of this screen, and nothing here retries after a
        // failure.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // isLoaded is checked again before show, and both branches dismiss the dialog, so
                // it never stays up after a successful load.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    progressDialog.dismiss();
                }else
                {
                    progressDialog.dismiss();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure no ad is shown; the main button below then skips straight to the next
                // screen.
                progressDialog.dismiss();
            }

        });
        SharedPreferences  pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // Seeding false on first run makes the check below send a new install to the policy
        // screen. commit writes synchronously, so the value is stored before it is read back.
        if(!pref.contains("status"))
        {
            editor.putBoolean("status",false); // Storing boolean
            editor.commit(); // commit changes
        }
        if(!pref.getBoolean("status",false))
        {
            Intent i=new Intent(DorvaNex_MainItem_Activity.this,Policy_Activity.class);
            startActivity(i);
            // finish() does not return from onCreate, so the buttons below are still wired for
            // this closing activity.
            finish();
        }

        btn1 = (Button) findViewById(R.id.main_button);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches start the main grid and finish. The only difference is that a
                // loaded ad is shown first, just before the next screen starts.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    Intent i1=new Intent(DorvaNex_MainItem_Activity.this,MainActivity.class);
                    startActivity(i1);
                    finish();
                }else
                {
                    Intent i1=new Intent(DorvaNex_MainItem_Activity.this,MainActivity.class);
                    startActivity(i1);
                    finish();
                }

            }
        });
        Button share_apps = (Button) findViewById(R.id.share_apps);
        Button rate_apps = (Button) findViewById(R.id.rate_apps);
        Button update_apps = (Button) findViewById(R.id.update_apps);
        Button more_apps = (Button) findViewById(R.id.more_apps);
        share_apps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The chooser lets the user pick any app that accepts plain text, and the message
                // carries the app's store link.
                final Intent _Intent = new Intent(android.content.Intent.ACTION_SEND);
                _Intent.setType("text/plain");
                _Intent.putExtra(android.content.Intent.EXTRA_TEXT, " I Am Using This Apps. Enjoy this " +
                        " https://play.google.com/store/apps/details?id=com.DorvaNex.ChobiteBanglaLikhun");
                startActivity(Intent.createChooser(_Intent, "Share This App Using"));

            }
        });
        rate_apps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Rate and update open the same store listing, and the system picks whichever app
                // handles that link.
                Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.DorvaNex.ChobiteBanglaLikhun"));
                startActivity(_Intent);
            }
        });

        update_apps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.DorvaNex.ChobiteBanglaLikhun"));
                startActivity(_Intent);

            }
        });
        more_apps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the developer's store page, which lists their other apps.
                Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                startActivity(_Intent);

            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
