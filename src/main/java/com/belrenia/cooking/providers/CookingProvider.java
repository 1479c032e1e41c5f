/*
 * ContentProvider that stores nothing: query and insert return null, update and delete return 0,
 * and its only job is to report a MIME type for URIs ending in .jmb.
 */
package com.belrenia.cooking.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 为 *.jmb 文件提供 MIME 类型的 Provider.
 *
 */

public class CookingProvider extends ContentProvider {

  @Override
  public boolean onCreate() {
    return false;
  }

  @Nullable
  @Override
  public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
    return null;
  }

  @Nullable
  @Override
  public String getType(@NonNull Uri uri) {
    // The whole URI string is tested, so a URI ending in "a.jmb" matches, while one ending in
    // "a.jmb?v=1" returns null.
    if (uri.toString().endsWith(".jmb")) {
      return "application/vnd.*.jmb";
    }
    return null;
  }

  @Nullable
  @Override
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
    return null;
  }

  @Override
  public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
    return 0;
  }
}
