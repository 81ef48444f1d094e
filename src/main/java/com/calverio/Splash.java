/*
 * Opens the databases at launch, copies the lesson database and reads an ad setting, then moves on
 * to MainDraw once a network connection is found. isNetworkConnectionAvailable either starts
 * MainDraw and finishes this screen, or makes the show panel with its retry view visible. Each
 * retry tap repeats the same check.
 */
package com.calverio;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;


public class Splash extends AppCompatActivity   {

    private LinearLayout show;
    private TextView retry;
    private GetAssetDatabase getAssetDatabase;
    private DataBaseHelper dataBaseHelper;
    /**
     * Stays 0 when checkAdmob throws, so blockAds is then not called.
     */
    private int isAds=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        show=findViewById(R.id.show);
        retry=findViewById(R.id.retry);


        getAssetDatabase = new GetAssetDatabase(this);
        dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getWritableDatabase();

        // Without the lesson database no screen can work, so a failed copy stops the start.
        try {
            getAssetDatabase.createDatabase();
        }catch (IOException e){
            throw new RuntimeException("Could not copy the lesson database", e);
        }
        try {
            isAds = dataBaseHelper.checkAdmob();
        }catch (Exception e){

        }

        // Only the value 1 from checkAdmob leads to blockAds(0); any other value leaves the
        // setting as it is.
        if (isAds==1){
            dataBaseHelper.blockAds(0);
        }

        //calling ntework connection
        isNetworkConnectionAvailable();
        retry.setOnClickListener(view -> { isNetworkConnectionAvailable(); });
    }

//for checking network connection
    public boolean isNetworkConnectionAvailable(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Connected means that an active network exists and reports itself connected; having no
        // active network counts as offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if(isConnected){
            show.setVisibility(View.GONE);

            startActivity(new Intent(Splash.this,MainDraw.class));
            // Finishing removes the splash from the back stack, so pressing back in MainDraw does
            // not return here.
            finish();


            return true;
        }
        else {
            show.setVisibility(View.VISIBLE);
            return false;
        }
    }

}
