/*
 * The settings screen fills its fields from AppHelper in onCreate. On save, it writes them back
 * into AppHelper and, through saveSettings, into preferences and the system timeout. Every way out
 * (the back key, the back button or the QR screen) starts the next screen and then finishes this
 * activity.
 */
package com.evmeria.retaildemo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.evmeria.evaguaid.R;

/**
 * Shows and saves the settings that AppHelper keeps. MainActivity was finished to open this
 * screen, so leaving it opens MainActivity again.
 */
public class SettingActivity extends BaseActivity {
	private EditText timeoutInput = null;
	private CheckBox startBox = null;
	private CheckBox removeAdminBox = null;
	private CheckBox clearBox = null;

	public void onClick_Event(View view) {
		switch(view.getId()) {
			case R.id.save: {
				// The timeout must be a whole number of seconds. Anything else saves nothing.
				int timeout = -1;
				try {
					timeout = Integer.parseInt(timeoutInput.getText().toString().trim());
				} catch (NumberFormatException e) {
				}
				if (timeout < 0) {
					Toast.makeText(this, getString(R.string.errtimeout), Toast.LENGTH_SHORT).show();
					break;
				}

				// The fields are set before saveSettings because it reads them, not the widgets.
				AppHelper helper = AppHelper.getInstance();
				helper.screenOffTimeout = timeout;
				helper.startEnabled = startBox.isChecked();
				helper.removeAdmin = removeAdminBox.isChecked();
				helper.clearOnExit = clearBox.isChecked();
				helper.saveSettings();
				Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
			} break;

			// QrcodeActivity returns to MainActivity by itself.
			case R.id.showqrcode: {
				startActivity(new Intent(this, QrcodeActivity.class));
				finish();
			} break;

			case R.id.back: returnToMain(); break;
		}
	}

	final void returnToMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The widgets are looked up after setContentView, since their ids come from the setting
		// layout.
		setContentView(R.layout.setting);

		AppHelper helper = AppHelper.getInstance();
		timeoutInput = (EditText) findViewById(R.id.timeout);
		timeoutInput.setText("" + helper.screenOffTimeout);
		startBox = (CheckBox) findViewById(R.id.start);
		startBox.setChecked(helper.startEnabled);
		removeAdminBox = (CheckBox) findViewById(R.id.removeadmin);
		removeAdminBox.setChecked(helper.removeAdmin);
		clearBox = (CheckBox) findViewById(R.id.clear);
		clearBox.setChecked(helper.clearOnExit);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a key-down of the back key is taken; other keys return false and keep their default
		// handling.
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return false;
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;

		returnToMain();
		return true;
	}
}
