/*
 * Runs the SDK start-up chain once security is done: copy the Reiki directory, copy the
 * Axtdocprocess directory, start smart crop, start smart OCR, then report success or error to the
 * capture callback. Each step is one callback method that either starts an AsyncTask on the thread
 * pool, handing it this instance as its callback, or calls the next method directly when the work
 * is already in storage or a task of that kind is running. The task fields and the initPending
 * flag are the state the steps share, and the steps must run in this order.
 */
package com.welnolin.android.smartsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.interfaces.AXTCaptureInterfaceCallback;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.security.SecurityCallback;
import com.welnolin.android.smartsdk.security.SecurityManager;
import com.welnolin.android.smartsdk.services.smartcrop.ISmartCropCallback;
import com.welnolin.android.smartsdk.services.smartocr.ISmartOcrCallback;
import com.welnolin.android.smartsdk.services.smartocr.SmartOcrService;
import com.welnolin.android.smartsdk.task.CopyAxtdocprocessDirTask;
import com.welnolin.android.smartsdk.task.CopyReikiDirTask;
import com.welnolin.android.smartsdk.task.InitSmartCropTask;
import com.welnolin.android.smartsdk.task.InitSmartOcrTask;

public class InitUtils implements SecurityCallback, ISmartCropCallback, ISmartOcrCallback {

  private static final String TAG = "InitUtils";

  /**
   * Activity used as the Context for every storage check and every task, and registered with
   * ExceptionManager on construction.
   */
  private Activity context;
  private AXTCaptureInterfaceCallback captureInterfaceCallback;
  private boolean initPending = false;

  /**
   * Each task is kept after it starts so that later calls can read its status and avoid starting a
   * second copy while one is RUNNING.
   */
  private AsyncTask<Context, Void, Void> smartcropInitTask;
  private AsyncTask<Context, Void, Void> smartocrInitTask;
  private AsyncTask<Context, Void, Void> smartcroptCopyDirTask;
  private AsyncTask<Context, Void, Void> smartocrCopyDirTask;

  public InitUtils(Activity context, AXTCaptureInterfaceCallback pCaptureInterfaceCallback) {
    this.context = context;
    captureInterfaceCallback = pCaptureInterfaceCallback;
    ExceptionManager.INSTANCE.registerActivity(context);
  }

  /**
   * see {@link SecurityCallback}
   */
  @Override
  public void onSecurityDone() {
    // initPending stops a second chain from starting while one is in flight; it is cleared only in
    // onSmartocrInitDone and only when a capture callback was supplied, so without one every later
    // call here does nothing.
    if (!initPending) {
      initPending = true;
      Logger.INSTANCE.info(TAG, "onSecurityDone");
      // These two checks only feed the log; the Reiki check runs again below to pick the branch.
      Logger.INSTANCE.info(TAG, "Check Storage Reiki => " + ResourcesUtils.INSTANCE.checkInternalStorageReiki(context));
      Logger.INSTANCE.info(TAG, "Check Storage AxtDoc => " + ResourcesUtils.INSTANCE.checkInternalStorageAxtdocprocess(context));
      // If a Reiki copy is already RUNNING, nothing happens here and the chain is left to that
      // task.
      if (smartcroptCopyDirTask == null || (smartcroptCopyDirTask.getStatus() != AsyncTask.Status.RUNNING)) {
        if (!ResourcesUtils.INSTANCE.checkInternalStorageReiki(context)) {
          Logger.INSTANCE.info(TAG, "start CopyReikiDirTask");
          smartcroptCopyDirTask = new CopyReikiDirTask(this);
          smartcroptCopyDirTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
        } else {
          // Reiki is already in internal storage, so the copy is skipped and the chain goes on at
          // once on the calling thread.
          onSmartcropCopyDone();
        }
      }
    }
  }

  /**
   * see {@link ISmartCropCallback}
   */
  @Override
  public void onSmartcropCopyDone() {
    Logger.INSTANCE.info(TAG, "onSmartcropCopyDone");

    ResourcesUtils.INSTANCE.logAssetsResources(context);

    // Goes straight on when Axtdocprocess is already in storage or a copy task for it is RUNNING;
    // otherwise starts the copy.
    if (ResourcesUtils.INSTANCE.checkInternalStorageAxtdocprocess(context) || (smartocrCopyDirTask != null && smartocrCopyDirTask.getStatus() == AsyncTask.Status.RUNNING)) {
      onSmartocrCopyDone();
    } else {
      Logger.INSTANCE.info(TAG, "Start CopyAxtdocprocessDirTask");
      smartocrCopyDirTask = new CopyAxtdocprocessDirTask(this);
      smartocrCopyDirTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }
  }

  /**
   * see {@link ISmartCropCallback}
   */
  @Override
  public void onSmartcropInitDone() {
    Logger.INSTANCE.info(TAG, "onSmartcropInitDone");
    // Skips to the final step when an OCR init task exists and is RUNNING, or exists and the Reiki
    // storage check fails; a null task always leads to a fresh InitSmartOcrTask.
    if (smartocrInitTask != null && (smartocrInitTask.getStatus() == AsyncTask.Status.RUNNING || !ResourcesUtils.INSTANCE.checkInternalStorageReiki(context))) {
      onSmartocrInitDone();
    } else {
      Logger.INSTANCE.info(TAG, "start InitSmartOcrTask");
      smartocrInitTask = new InitSmartOcrTask(this);
      smartocrInitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }
  }

  /**
   * see {@link ISmartOcrCallback}
   */
  @Override
  public void onSmartocrCopyDone() {
    Logger.INSTANCE.info(TAG, "onSmartocrCopyDone");
    // Skips to the OCR stage when a crop init task exists and is RUNNING, or exists and the
    // Axtdocprocess check fails; a null task always leads to a fresh InitSmartCropTask.
    if (smartcropInitTask != null && (smartcropInitTask.getStatus() == AsyncTask.Status.RUNNING || !ResourcesUtils.INSTANCE.checkInternalStorageAxtdocprocess(context))) {
      onSmartcropInitDone();
    } else {
      Logger.INSTANCE.info(TAG, "Start InitSmartCropTask");
      smartcropInitTask = new InitSmartCropTask(this);
      smartcropInitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }
  }

  /**
   * see {@link ISmartOcrCallback}
   */
  @Override
  public void onSmartocrInitDone() {
    Logger.INSTANCE.info(TAG, "onSmartocrInitDone");
    // Success needs both the OCR service initialised and the SDK activated; either one false gives
    // onInitError, and the flag is reset so a later onSecurityDone can start again.
    if (captureInterfaceCallback != null && initPending) {
      if (SmartOcrService.INSTANCE.isInit() && SecurityManager.INSTANCE.smartsdkIsActivated()) {
        captureInterfaceCallback.onInitSuccess();
      } else {
        captureInterfaceCallback.onInitError();
      }
      initPending = false;
    }
  }
}
