/*
 * Holds a single shared logger that writes to Android's Log with a fixed SDK prefix on every
 * message. Only the DEBUG level changes anything: the level starts at INFO, so debug output stays
 * silent until initLog(Level.DEBUG) is called, while info, warn and error always print.
 */
package com.welnolin.android.smartsdk.utils;

import android.util.Log;

public final class Logger {

  public static final Logger INSTANCE = new Logger();

  private Level level;

  private Logger() {
    level = Level.INFO;
  }

  public void debug(String tag, String message) {
    // Any level other than DEBUG, WARN and ERROR included, drops debug messages.
    if (level == Level.DEBUG) {
      Log.d(tag, "[IDCHECK.IO SDK] " + message);
    }
  }

  public void error(String tag, String message) {
    Log.e(tag, "[IDCHECK.IO SDK] " + message);
  }

  public void info(String tag, String message) {
    Log.i(tag, "[IDCHECK.IO SDK] " + message);
  }

  /**
   * Sets the level for later calls; it affects only the debug methods.
   */
  public void initLog(Level pLevel) {
    level = pLevel;
  }

  public void warn(String tag, String message) {
    Log.w(tag, "[IDCHECK.IO SDK] " + message);
  }

  public void error(String tag, String message, Exception e) {
    Log.e(tag, "[IDCHECK.IO SDK] " + message, e);
  }

  public void info(String tag, String message, Exception e) {
    Log.i(tag, "[IDCHECK.IO SDK] " + message, e);
  }

  public void warn(String tag, String message, Exception e) {
    Log.w(tag, "[IDCHECK.IO SDK] " + message, e);
  }

  public void debug(String tag, String message, Exception e) {
    if (level == Level.DEBUG) {
      Log.d(tag, "[IDCHECK.IO SDK] " + message, e);
    }
  }

  public enum Level {
    DEBUG,
    INFO,
    WARN,
    ERROR
  }
}
