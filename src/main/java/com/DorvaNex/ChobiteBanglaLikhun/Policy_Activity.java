/*
 * Shows the bundled privacy policy page and records consent in the "MyPref" shared preferences.
 * The "terms" flag follows the checkbox and is restored on the next launch. "status" becomes true
 * only when Agree is pressed while the box is ticked, which then opens DorvaNex_MainItem_Activity
 * and closes this screen. Exit ends the process.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Policy_Activity extends AppCompatActivity {
    boolean isChecked ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dorvanex_activity_policy);
        isChecked = false;
        WebView web  = (WebView) findViewById(R.id.webvew);
        web.loadUrl("file:///android_asset/privacy_policy.html");
        CheckBox check = (CheckBox) findViewById(R.id.terms_condition);
        SharedPreferences share = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // All the handlers below share this one editor. Each put is followed by commit, which
        // writes synchronously.
        final SharedPreferences.Editor editor = share.edit();
        // Each flag is seeded with false only when it is absent, so an earlier answer survives a
        // relaunch.
        if(!share.contains("terms")){
            editor.putBoolean("terms",false);
            editor.commit();
        }
        if(!share.contains("status")){
            editor.putBoolean("status",false);
            editor.commit();
        }
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean("terms",true);
                    editor.commit();
                    // Agree gets its click handler here, when the box becomes checked, and loses it
                    // when the box is unticked.
                    Button  agree = (Button) findViewById(R.id.Agree_Btn);
                    agree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "status" records that the user accepted, while "terms" only mirrors
                            // the checkbox.
                            editor.putBoolean("status",true);
                            editor.commit();
                            Intent i = new Intent(Policy_Activity.this, DorvaNex_MainItem_Activity.class);
                            startActivity(i);
                            finish();
                        }
                    });
                }else{
                    editor.putBoolean("terms",false);
                    editor.commit();
                    // Clearing the listener makes Agree do nothing while the box is unticked.
                    findViewById(R.id.Agree_Btn).setOnClickListener(null);
                }
            }});
        // Set after the listener is attached, so a restored box also gives Agree its handler.
        if(share.getBoolean("terms",false)){
            check.setChecked(true);
        }
        Button exit = (Button) findViewById(R.id.Exit_Btn);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit(0) terminates the whole process.
                System.exit(0);
                finish();
            }
        });
    }
}
