package com.fenviro.cricket2015.zipper.lock.theme;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.IOException;

/**
 * Lights the camera flash as a torch. A hidden SurfaceView serves as the preview display, and the
 * camera lives in a static field.
 */
public class FlashActivity extends Activity  implements SurfaceHolder.Callback{
	ImageView on_off_btn;
	boolean lite_switch = false;
    /**
     * Opened in onCreate and released then set to null in surfaceDestroyed, so the next onCreate
     * must open it again.
     */
    static Camera cam = null;
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    private int screenWidth;
    private int screenHeight;
    RelativeLayout rl;
	private PublisherInterstitialAd interstitialAd;
    private String mFlashMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.flash_xml);
		// Must run before any getSize call. Until then both screen sizes are 0 and every view
		// would get zero size.
		checkSize();
       cam = Camera.open();
		
		ImageView lite_shell = findViewById(R.id.lite_shell);
		RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getSize("w", 100),getSize("h", 71));
		param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lite_shell.setLayoutParams(param2);
		rl=findViewById(R.id.myScreen);
		rl.setBackgroundResource(R.drawable.flash_bg);
		
		on_off_btn = findViewById(R.id.btn);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(getSize("w", 15), getSize("h", 20) );
		param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		on_off_btn.setLayoutParams(param);
		
		
		// param is the object already set on on_off_btn, so this margin applies at the next
		// layout.
		param.setMargins(0, getSize("h", 71), 0, 0);
		on_off_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// lite_switch is true only while the torch is lit. This branch calls turnOff(),
				// which stops the preview and puts the old mode back, so the light goes off and
				// the activity closes.
				if (lite_switch) {
					lite_switch = false;
					on_off_btn.setBackgroundResource(R.drawable.flash_off);
					rl.setBackgroundResource(R.drawable.flash_bg);
					turnOff();
					InterstitialAdmob();
					finish();
				}
				else if (turnOn()) {
					// turnOn() returns false when nothing lit, and then the torch stays marked off.
					lite_switch = true;
					on_off_btn.setBackgroundResource(R.drawable.flash_on);
					rl.setBackgroundResource(R.drawable.flash_bg_on);
					
				}
			}
		});
		 try {
		        // Hidden surface used as the camera preview display
		        surfaceView = findViewById(R.id.hiddenSurfaceView);
		        surfaceHolder = surfaceView.getHolder();
		        // Push-buffer type is needed for camera preview surfaces on early Android versions
		        // and is ignored from API 11.
		        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		        surfaceHolder.addCallback(this);
		         
		    } catch (Exception e) {
		    	
		    }		
		
	}
	
	
	/** Stops the preview and restores the previous flash mode */
	private void turnOff() {
		 try {
				cam.stopPreview();
				Camera.Parameters p = cam.getParameters();
				// This is only reached after turnOn(), because lite_switch becomes true only in
				// that branch.
				p.setFlashMode(mFlashMode);
				cam.setParameters(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/** Switches the flash to torch mode if supported, and says whether it did */
	private boolean turnOn() {
		 try {
		        Camera.Parameters parameters = cam.getParameters();
		        if(parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH))
		        {	
		        	// Saves the current mode for turnOff() to put back. If torch mode is not
		        	// supported, nothing changes and mFlashMode keeps its old value.
		        	mFlashMode = parameters.getFlashMode();
		        	parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		        	cam.setParameters(parameters);
		        	cam.startPreview();
		        	return true;
		        }
			} catch (Exception e) {
				e.printStackTrace();
			}
		return false;
	}
	public void InterstitialAdmob() {
		// Intialize the interstitial ad
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		// Interstitial Ad Listener
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			}

		});

	}/** To check Width & Height of Screen Size */
	public void checkSize(){

		// Fetching Screen Metrics
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

	}

	/** Calculating size according to Percentage */
	public int getSize(String Dimen,float size){
		float x = 0;

		if(Dimen.equals("w")){
			x = (size/100)*screenWidth;						//Width Size in Percent
		}
		else
			x = (size/100)*screenHeight;					//Height in Percent

		return (int)x;
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,	int height) {
		
	}


	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		 try {
		        // Runs once the surface exists. Preview can only show after this, and an
		        // IOException leaves it with no display.
		        cam.setPreviewDisplay(holder);
		       
		    } catch (IOException exception) {
		        
		    }
	}


	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		 try {
		        // Releasing here frees the camera once the preview surface is gone.
		        surfaceView.getHolder().removeCallback(this);
		        cam.stopPreview();
		        cam.release();
		        cam = null;
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
