/*
 * Acts as the home screen. An intro video plays over a four-page image carousel with a tab strip,
 * four indicator dots and a hidden password panel. Tabs and pager are kept in step: selectTab
 * records currentTab and swaps header and tab drawables, and each tab tap moves the pager to page
 * 4000 plus the tab index. The experience button opens the detail screen chosen by currentTab. The
 * confirm button opens settings only when the typed code matches. The pager's scroller is replaced
 * by reflection before the adapter is attached.
 */
package com.evmeria.retaildemo;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evmeria.evaguaid.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

	private View settingLayout = null;
	private ImageView confirmButton = null;
	private ImageView cancelButton = null;
	private EditText passwordInput = null;

	private int currentTab = 0;
	private ViewPager pager = null;
	/**
	 * Stores the tab and highlights exactly one of the four tab images. A value outside 0 to 3
	 * still updates currentTab but changes no image.
	 */
	private void selectTab(int tab) {
		currentTab = tab;
		if(tab == 0) {
			((ImageView) findViewById(R.id.head)).setImageResource(R.drawable.onehead);
			((ImageView) findViewById(R.id.onetab)).setImageResource(R.drawable.onetab_sel);
			((ImageView) findViewById(R.id.twotab)).setImageResource(R.drawable.twotab);
			((ImageView) findViewById(R.id.threetab)).setImageResource(R.drawable.threetab);
			((ImageView) findViewById(R.id.fourtab)).setImageResource(R.drawable.fourtab);
		}
		else if(tab == 1) {
			((ImageView) findViewById(R.id.head)).setImageResource(R.drawable.twohead);
			((ImageView) findViewById(R.id.onetab)).setImageResource(R.drawable.onetab);
			((ImageView) findViewById(R.id.twotab)).setImageResource(R.drawable.twotab_sel);
			((ImageView) findViewById(R.id.threetab)).setImageResource(R.drawable.threetab);
			((ImageView) findViewById(R.id.fourtab)).setImageResource(R.drawable.fourtab);
		}
		else if(tab == 2) {
			((ImageView) findViewById(R.id.head)).setImageResource(R.drawable.threehead);
			((ImageView) findViewById(R.id.onetab)).setImageResource(R.drawable.onetab);
			((ImageView) findViewById(R.id.twotab)).setImageResource(R.drawable.twotab);
			((ImageView) findViewById(R.id.threetab)).setImageResource(R.drawable.threetab_sel);
			((ImageView) findViewById(R.id.fourtab)).setImageResource(R.drawable.fourtab);
		}
		else if(tab == 3) {
			((ImageView) findViewById(R.id.head)).setImageResource(R.drawable.fourhead);
			((ImageView) findViewById(R.id.onetab)).setImageResource(R.drawable.onetab);
			((ImageView) findViewById(R.id.twotab)).setImageResource(R.drawable.twotab);
			((ImageView) findViewById(R.id.threetab)).setImageResource(R.drawable.threetab);
			((ImageView) findViewById(R.id.fourtab)).setImageResource(R.drawable.fourtab_sel);
		}
	}
	
	public void onClick_Event(View view) {
		switch(view.getId()) {
			case R.id.onetab: {
				selectTab(0);
				// With four image ids this is page 4000, and the other tabs add 1 to 3, so the
				// page index mod 4 always equals the tab.
				pager.setCurrentItem(imageIds.size() * 1000);
				
				// Each tab tap also shows that tab's full image in photoView, even if photoView
				// was already visible.
				photoView.setImageResource(R.drawable.one);
				photoView.setVisibility(View.VISIBLE);

			} break;
			
			case R.id.twotab: {
				selectTab(1);
				pager.setCurrentItem(imageIds.size() * 1000 + 1);
				
				photoView.setImageResource(R.drawable.two);
				photoView.setVisibility(View.VISIBLE);

			} break;
			
			case R.id.threetab: {
				selectTab(2);
				pager.setCurrentItem(imageIds.size() * 1000 + 2);

				photoView.setImageResource(R.drawable.three);
				photoView.setVisibility(View.VISIBLE);

			} break;
			
			case R.id.fourtab: {
				selectTab(3);

				pager.setCurrentItem(imageIds.size() * 1000 + 3);

				photoView.setImageResource(R.drawable.four);
				photoView.setVisibility(View.VISIBLE);
			} break;
			
			case R.id.experience: {
				// currentTab values 0, 1 and 2 map to their own screens; 3 or any other value
				// opens FiveActivity.
				Intent intent = null;
				if(currentTab == 0) {
					intent = new Intent(this, OneActivity.class);
				}
				else if(currentTab == 1) {
					intent = new Intent(this, TwoActivity.class);
				} 
				else if(currentTab == 2) {
					intent = new Intent(this, ThreeActivity.class);
				} 
				else {
					intent = new Intent(this, FiveActivity.class);
				}
				
				startActivity(intent);
				overridePendingTransition(R.anim.push_top_in, R.anim.push_bottom_out);

				exitBlocked = true;
			} break;
			
			case R.id.confirm: {
				// The trimmed input is compared case-insensitively against two fixed codes. A
				// match opens settings and closes this screen; otherwise an error toast appears
				// and the panel stays open.
				String passWord = passwordInput.getText().toString().trim();
				if (passWord.equalsIgnoreCase("1122334455") || passWord.equalsIgnoreCase("321")) {
					Intent intent = new Intent();
					intent.setClass(this, SettingActivity.class);
					startActivity(intent);
					finish();
				}
				else {
					Toast.makeText(this, getString(R.string.errpwd), Toast.LENGTH_SHORT).show();
				}
			} break;
			
			case R.id.cancel: {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// The soft keyboard is dismissed through the panel's window token before the panel
				// is hidden.
				imm.hideSoftInputFromWindow(settingLayout.getWindowToken(), 0);

				settingLayout.setVisibility(View.GONE);
			} break;
			
			case R.id.btpt: {
				// Stops the intro video and hides it together with its own close control.
				videoView.stopPlayback();
				videoView.setVisibility(View.GONE);
				findViewById(R.id.btpt).setVisibility(View.GONE);
			} break;
		}
	}
	
	/**
	 * Holds one drawable id per page, stored as decimal strings. onCreate fills it before the
	 * adapter is set, and its size drives the page numbers used by the tabs.
	 */
	ArrayList imageIds = new ArrayList();
	private Timer timer = new Timer();
	private TimerTask timerTask = null; 
	private Handler handler = new Handler();
	
	private int slideIndex = 0;
    
    boolean pendingStart = false;
    
    @Override
    protected void onStart() {
    	super.onStart();
    }
    
	ImageView photoView = null;
	LinearLayout indicatorLayout = null;
	
	View.OnTouchListener consumeTouchListener = new ConsumeTouchListener(this);
	
	ScalableVideoView videoView = null;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	
		settingLayout = findViewById(R.id.settinglayout);
		confirmButton = (ImageView) findViewById(R.id.confirm);
		confirmButton.setOnTouchListener(passTouchListener);
		
		cancelButton = (ImageView) findViewById(R.id.cancel);
		cancelButton.setOnTouchListener(passTouchListener);
		passwordInput = (EditText) findViewById(R.id.txt);

		ImageView experience = (ImageView) findViewById(R.id.experience);
		experience.setOnTouchListener(passTouchListener);
	    photoView = (ImageView) findViewById(R.id.photo);

	    // create indicators.
	    indicatorLayout = (LinearLayout) findViewById(R.id.indicator);

	    // Adds four dots with view ids 0 to 3, each 40 by 40 px with 5 px padding; the count
	    // matches the four images loaded below.
	    for (int i = 0; i < 4; i++) {
			ImageView image = new ImageView(this);

	    	image.setId(i);
			image.setScaleType(ImageView.ScaleType.MATRIX);
			image.setLayoutParams(new LinearLayout.LayoutParams(40, 40));

			image.setPadding(5, 5, 5, 5);
			image.setImageResource(R.drawable.ic_focus);
			indicatorLayout.addView(image);
	    }
		
	    // def. the viewpager
		pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setOnPageChangeListener(new PageIndicatorListener(this));
		
		// set the scroller to the view pager
		try {
			// Reflection swaps the pager's private field mScroller for a FixedSpeedScroller to
			// control paging speed. Any failure is swallowed and the default scrolling stays.
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			
			FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(MainActivity.this, pager.getContext(), new AccelerateInterpolator());
			field.set(pager, fixedSpeedScroller);
			
			fixedSpeedScroller.setShortDuration();
		} catch (Exception e) {
			
		}

		// fetch image resource ids.
		for (int i = 0; i < 4; i++) {
			// An id stays 0 when getIdentifier finds no drawable of that name, and 0 is then
			// stored as "0".
			int imageId = 0;
			Resources res = getResources();
			if (i == 0) {
				imageId = res.getIdentifier("one", "drawable", getPackageName());
			} else if (i == 1) {
				imageId = res.getIdentifier("two", "drawable", getPackageName());
			} else if (i == 2) {
				imageId = res.getIdentifier("three", "drawable", getPackageName());
			} else if (i == 3) {
				imageId = res.getIdentifier("four", "drawable", getPackageName());
			}
			
			imageIds.add("" + imageId);
		}

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pager.getLayoutParams();
		// The pager gets a fixed height of 1503 px whatever the screen size.
		params.height = 1503;
		pager.setLayoutParams(params);

		// set the data adapter
		pager.setAdapter(new MainPagerAdapter(this));
		// Starts at page 4000, which matches selectTab(0) below; the tab handlers use the same
		// formula, so both must change together.
		pager.setCurrentItem(imageIds.size() * 1000);
		pager.setOnTouchListener(new PassThroughTouchListener(this));
		
		selectTab(0);
		
		videoView = (ScalableVideoView) findViewById(R.id.autovideoview);
		// Touches on the video go to consumeTouchListener rather than to the views underneath.
		videoView.setOnTouchListener(consumeTouchListener);
		
		// The intro raw resource is scaled to the AppHelper screen metrics and starts as soon as
		// the layout is built.
		videoView.setVideoScale(AppHelper.getInstance().getScreenMetrics().widthPixels, AppHelper.getInstance().getScreenMetrics().heightPixels);
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
		videoView.requestFocus();
		videoView.start();

		videoView.setOnCompletionListener(new MediaCompletionListener(this));

		findViewById(R.id.parent);
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back-key press is handled, by closing this screen; other keys and key-up events
		// return false.
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return false;
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;

		finish();
		return true;
	}
}
