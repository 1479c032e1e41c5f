/*
 * Opens pages in an external app by deep link. The first of three known packages found installed
 * is mapped to its URL scheme prefix and sent an ACTION_VIEW intent for a video or user id. If
 * none is installed, or the chosen package has no prefix, a toast is shown instead.
 * jumpDouYinIndex skips these checks and launches a fixed splash activity directly.
 */
package com.belrenia.cooking.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.belrenia.cooking.R;

import unnamed.ResourceHelper;

public enum DouYinUtil {

  INSTANCE;

  private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
  private static final String JI_SU_PACKAGE = "com.ss.android.article.video";
  private static final String HUO_SHAN_PACKAGE = "com.ss.android.ugc.live";
  private static final String DOUYIN_URL_PREFIX = "snssdk1128://";
  private static final String JI_SU_URL_PREFIX = "snssdk1112://";

  /**
   * JI_SU_PACKAGE and HUO_SHAN_PACKAGE share JI_SU_URL_PREFIX; any other package gets an empty
   * prefix, which jumpDouYinPage reports as unsupported.
   */
  private String getUrlPrefix(String targetPackageName) {
    String urlPrefix = "";
    switch (targetPackageName) {
      case DOUYIN_PACKAGE:
        urlPrefix = DOUYIN_URL_PREFIX;
        break;
      case JI_SU_PACKAGE:
      case HUO_SHAN_PACKAGE:
        urlPrefix = JI_SU_URL_PREFIX;
        break;
      default:
        break;
    }

    return urlPrefix;
  }

  private void jumpDouYinPage(Context context, String id, boolean isUser) {
    // The link is prefix, path and id joined, so isUser=false with id "42" under DOUYIN_URL_PREFIX
    // gives that prefix followed by "aweme/detail/42".
    String suffix = isUser ? "user/profile/" : "aweme/detail/";
    String url = suffix + id;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    String targetPackageName = getTargetPackageName(context);
    if (targetPackageName == null) {
      Toast.makeText(context, ResourceHelper.getString(R.string.douyin_not_installed), Toast.LENGTH_SHORT).show();
      return;
    }
    String urlPrefix = getUrlPrefix(targetPackageName);
    if (urlPrefix.isEmpty()) {
      Toast.makeText(context, ResourceHelper.getString(R.string.douyin_unsupported), Toast.LENGTH_SHORT).show();
      return;
    }
    Uri uri = Uri.parse(urlPrefix + url);
    intent.setData(uri);
    intent.setPackage(targetPackageName);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void jumpDouYinIndex(Context context) {
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Launches an explicit component without an install check; if it is absent, startActivity
    // throws ActivityNotFoundException.
    ComponentName cn = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.splash.SplashActivity");
    intent.setComponent(cn);
    context.startActivity(intent);
  }

  public void jumpDouYinVideoPage(Context context, String id) {
    jumpDouYinPage(context, id, false);
  }

  public void jumpDouYinUserIndex(Context context, String id) {
    jumpDouYinPage(context, id, true);
  }

  private boolean checkAppInstalled(Context context, String pkgName) {
    if (pkgName == null || pkgName.isEmpty()) {
      return false;
    }
    final PackageManager packageManager = context.getPackageManager();
    try {
      // A NameNotFoundException from getPackageInfo signals that the package is not installed, and
      // the returned info itself is unused.
      packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    return true;
  }

  private String getTargetPackageName(Context context) {
    String targetPackageName;
    // When several are installed, this order decides the target: DOUYIN_PACKAGE first, then
    // JI_SU_PACKAGE, then HUO_SHAN_PACKAGE; null means none is installed.
    if (checkAppInstalled(context, DOUYIN_PACKAGE)) {
      targetPackageName = DOUYIN_PACKAGE;
    } else if (checkAppInstalled(context, JI_SU_PACKAGE)) {
      targetPackageName = JI_SU_PACKAGE;
    } else if (checkAppInstalled(context, HUO_SHAN_PACKAGE)) {
      targetPackageName = HUO_SHAN_PACKAGE;
    } else {
      targetPackageName = null;
    }

    return targetPackageName;
  }
}
