package com.mobile.shannon.base;

import android.app.Application;

/**
 * 公共Application
 */
public abstract class BaseApplication extends Application {
}
