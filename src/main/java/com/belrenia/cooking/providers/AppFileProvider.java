/*
 * FileProvider subclass that adds no behaviour; onCreate just defers to the library
 * implementation.
 */
package com.belrenia.cooking.providers;

import androidx.core.content.FileProvider;

/**
 * 自定义 FileProvider
 *
 */

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
