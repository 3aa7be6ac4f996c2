/*
 * Vibrates on launch, prepares a sound clip, adds a bottom banner ad, and adds an interstitial ad
 * that shows as soon as it loads. One image button toggles playback through a listener that shares
 * the mp_toot field with the exit handler and onDestroy. Each start builds a fresh player. Each
 * press reloads and shows the interstitial. Two View-taking methods open a store page and go to
 * the home screen.
 */
package com.pelsaria.wegypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Vibrator vibrator;
		
		// Vibrates for 500 ms each time onCreate runs.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
  
        // This player is only prepared, not started, so the first press sees it not playing,
        // releases it and starts a new one.
        mp_toot = MediaPlayer.create(MainActivity.this, R.raw.sg);
          
		
		
	
	
		// Banner ad pinned to the bottom of the window
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
		LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// addContentView layers this layout over activity_main instead of replacing it, and bottom
		// gravity pins the banner.
		RelativeLayout relativeLayout = new RelativeLayout(this);
		AdView adView = new AdView(this);
		relativeLayout.setGravity(Gravity.BOTTOM);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		relativeLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		getWindow().addContentView(relativeLayout, rlParams);
		  
		// Create an ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

		// Create ad request.
		adReq = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adReq);

		// Show the interstitial once it has loaded.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		
	
		presstButton = findViewById(R.id.button);
		presstButton.setOnClickListener(new SoundOnOffListener());
		
		
	}
	
	
	///////////////////////////////////////////////////////////////////
	 private MediaPlayer mp_toot;
	    private ImageButton presstButton;
	    InterstitialAd interstitial;
		AdRequest adReq;
	
	      
	      
	      // Toggles sound playback and shows an interstitial on each press
	      private class SoundOnOffListener  implements Button.OnClickListener {
	            @Override
	            public void onClick(View v) {
	            	// A clip that ended by itself also reports not playing, so that press restarts
	            	// it rather than stopping it.
	            	if  (mp_toot.isPlaying())
	                    {
	   	                 
	                    	  mp_toot.stop();
	                    	  interstitial.loadAd(adReq);
	                            interstitial.show();
	                    	        // The sector10 image marks the stopped state, and the sector1
	                    	        // image below marks the playing state.
	                    	        presstButton.setImageResource(R.drawable.sector10);
	                    	       
	                    }
	            	else
	                   	{
	            		// A new player is built on every start because a stopped MediaPlayer
	            		// cannot start again without being prepared first; the old one is released.
	            		mp_toot.release();
	            		mp_toot = MediaPlayer.create(MainActivity.this, R.raw.sg);
              
	                   		presstButton.setImageResource(R.drawable.sector1);
	                    	
	                        mp_toot.start();
	                        interstitial.loadAd(adReq);
	                        interstitial.show();
	                    		             	
	                    }
	            }
	            
	      }
	      /**
	       * The single View parameter matches the signature Android needs for click handlers named
	       * in a layout.
	       */
	      public void playg(View view){
	    	  String wsite ="https://play.google.com/store/apps/details?id=com.pelsaria.polwifi";
	  		Uri uri = Uri.parse(wsite);
	  		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	  		startActivity(intent);  	  	
	      }
	      
	      public void exit(View view){
	    	  // ACTION_MAIN with CATEGORY_HOME brings up the launcher, and this activity is left
	    	  // running.
	    	  Intent setIntent = new Intent(Intent.ACTION_MAIN);
		       	setIntent.addCategory(Intent.CATEGORY_HOME);
		       	startActivity(setIntent);
		      	// A stopped player is not playing, so a later press takes the release-and-recreate
		      	// branch.
		      	mp_toot.stop();
	      }

	@Override
	protected void onDestroy() {
		// Frees whichever player the field holds at this point, before the activity is torn down.
		mp_toot.release();
		super.onDestroy();
	}

}
