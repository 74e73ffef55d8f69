/*
 * Passes the int that m.a receives straight to MainActivity.onLicenseResult, which decides what
 * the code means.
 */
package com.privavio.realbokeh.activity;

import com.a.a.a.a.m;

class AppLicenseCallback implements m {
    final MainActivity activity;

    AppLicenseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int reason) {
        activity.onLicenseResult(reason);
    }

}
