/*
 * Shows a splash screen with a pulsing image while it builds a com.a.a.a.a.i. That object is
 * constructed from the application context, a com.a.a.a.a.t wrapping an a_2 (built from a byte
 * array, the package name and the device ANDROID_ID) and a fixed encoded string. The object is
 * then given an AppLicenseCallback bound to this activity. Results arrive through onLicenseResult
 * and are moved onto the main thread. The remaining methods offer a store page or close the app in
 * a dialog, and schedule NextScreenRunnable after a one-second delay.
 */
package com.privavio.realbokeh.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.a.a.a.a.a_2;
import com.privavio.realbokeh.R;

public class MainActivity extends Activity {

	public static final String LOG_TAG = "##### " + MainActivity.class.getName() + " #####";
	/**
	 * Created in onCreate on the main thread, so anything posted through it runs on that thread.
	 */
	private Handler handler;
	private com.a.a.a.a.m licenseCallback;
	private com.a.a.a.a.i licenseChecker;
	TextView loadingText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		loadingText = (TextView) findViewById(R.id.txtLoading);

		Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_repeat_reverse);
		findViewById(R.id.imgSplash1).startAnimation(animation);


		handler = new Handler();
		licenseCallback = new AppLicenseCallback(this);
		licenseChecker = new com.a.a.a.a.i(getApplicationContext(),

				new com.a.a.a.a.t(this,
				// placeholder salt: use the app's own 20 random bytes
				new a_2(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, getPackageName(), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))),
				"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsPClgRGAbh/4NXFK1p3eh9d0X7NBZDaDNItbOYkEBlz+t/0O3ZfN8bAgXmUt1Md1HCKh6vr7LmW1XDVRiDlCW+HKASEAfRrPQJcj07yG7hVTBrWFx/BtQGZ69iLjCheNb2gnVP/Cwi/C8Od3zKBrUr/fTngsHuHjM3Gp3xsD1GZQEx81jq4SjRUPFItnx3YBF/DoDJVN7AIoH6rWq6w/7VQwy9KKHTCMM0502UcuBd1XgZnCD42rbVaarPwb3HjKEK0JM22NoNScHQNqfRq3CmAnOTN8DSytOLMOHhACdKXGqDXZzcWr6ra1Zdslbi5HmiR6143F1VLldklPvv0J1QIDAQAB"
		);


		licenseChecker.a(licenseCallback);


	}

	@Override
	protected void onDestroy() {

		// Guards against onDestroy running when onCreate did not reach the assignment.
		if (licenseChecker != null) {
			licenseChecker.a();
		}
		final View loadingView = findViewById(R.id.imgSplash1);
		loadingView.clearAnimation();
		super.onDestroy();
	}

	final void onLicenseResult(int reason) {
		// Whatever thread calls this, LicenseResultRunnable runs on the main thread through the
		// handler created in onCreate.
		handler.post(new LicenseResultRunnable(this, reason));
	}

	final void showNoLicenseDialog() {
		AlertDialog.Builder noLicenseDialog = new AlertDialog.Builder(this);
		noLicenseDialog.setMessage(getString(R.string.no_license)).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				openMarketPage();
			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		noLicenseDialog.create().show();
	}

	final void openMarketPage() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
		// FLAG_ACTIVITY_NO_HISTORY keeps the store page out of the back stack, and finish() then
		// closes the splash.
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(marketIntent);
		finish();
	}

	final void scheduleNextScreen() {
		// A fresh Handler is created on each call; the runnable is posted after 1000 ms.
		Handler handler = new Handler();
		handler.postDelayed(new NextScreenRunnable(this), 1000);

	}

}
