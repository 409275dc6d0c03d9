/*
 * Runs a chain of child capture handlers as if they were one handler. capture() takes the first
 * child from getNextHandler, registers this object as its listener and starts it on the shared
 * cameraService. Each child reports back through onHandlerCompleted, which keeps its result and
 * starts the next child. When getNextHandler returns null, mergeResults builds the combined
 * context and it goes to this handler's own listener. The other state-machine steps fire their
 * done or no-display events at once, and a LogicViolationError from any of them ends the SDK with
 * FSM_LOGICAL_ERROR.
 */
package com.welnolin.android.smartsdk.handlers.sequencehandler;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.IAXTHandlerListener;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.utils.Logger;

import au.com.ds.ef.err.LogicViolationError;

import java.util.ArrayList;
import java.util.List;

public abstract class AXTSequenceHandler extends AXTAbstractHandler implements IAXTHandlerListener {

    protected boolean isMutated = false;

    /**
     * Child handlers, filled by subclasses; stopHandler empties this list, so a stopped sequence
     * has no children left to run.
     */
    protected List<AXTAbstractHandler> handlersArray;
    /**
     * Index in handlersArray of the next child to hand out; subclasses advance it inside
     * getNextHandler.
     */
    protected int currentHandler;

    /**
     * Results gathered from children in the order they complete; the list is created on the first
     * accepted result and stays null until then.
     */
    protected List<AXTSdkContext> handlersResult;



    public AXTSequenceHandler(Activity activity, AXTSdkConf sdkConf) {
        super(activity, sdkConf);
    }

    /**
     * Keeps a child result only when it is non-null and carries an image source or an RFID
     * document; anything else is dropped without notice and takes no slot in the list.
     */
    public void addResult(AXTSdkContext result) {
        if ((result != null && result.getImageSource() != null) || (result != null && result.getDocumentRfid() != null)) {
            if (handlersResult == null) {
                handlersResult = new ArrayList<>();
            }
            handlersResult.add(result);
        }
    }

    public abstract void mutateSequence();

    /**
     * Returns the next child to run, or null once the sequence is over; startNextHandler treats
     * null as the signal to merge and finish.
     */
    public abstract AXTAbstractHandler getNextHandler();

    /**
     * Builds the single context that is reported upward when the sequence ends, from the stored
     * child results.
     */
    public abstract AXTSdkContext mergeResults();

    @Override
    public void configure(){
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> Configure");
        // Configuration needs no work of its own here, so the step is reported done at once.
        try {
            fireOnConfigurationDone();
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error("AXTSequenceHandler", "Logical error when firing on configuration done.");
            CaptureApiException exception = new CaptureApiException("Logical error when firing on configuration done.", e, EnumCaptureException.FSM_LOGICAL_ERROR);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
        }
    }

    @Override
    public void capture() {
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> CAPTURE");

        // The first child is started the same way startNextHandler starts later ones, with this
        // object as its listener so that its completion drives the chain forward.
        AXTAbstractHandler currentStateMachine = getNextHandler();
        currentStateMachine.registerHandlerListener(this);
        currentStateMachine.startHandler(cameraService);
    }

    @Override
    public void analyze() {
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> ANALYZE");

        try {
            fireOnAnalyzeDone();
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error("AXTSequenceHandler", "Logical error when firing on analyze done.");
            CaptureApiException exception = new CaptureApiException("Logical error when firing on analyze done.", e, EnumCaptureException.FSM_LOGICAL_ERROR);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
        }
    }

    @Override
    public void verify()  {
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> VERIFY");

        try {
            fireOnVerificationDone();
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error("AXTSequenceHandler", "Logical error when firing on verification done.");
            CaptureApiException exception = new CaptureApiException("Logical error when firing on verification done.", e, EnumCaptureException.FSM_LOGICAL_ERROR);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
        }
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> ANALYZING DISPLAY NEEDED");
        try {
            // A sequence uses no analyze display, so the event moves the state machine past that
            // step.
            fireNoNeedAnalyzeDisplay();
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error("AXTSequenceHandler", "Logical error when firing no need analyze display.");
            CaptureApiException exception = new CaptureApiException("Logical error when firing no need analyze display.", e, EnumCaptureException.FSM_LOGICAL_ERROR);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
        }
    }

    @Override
    public void displayAnalyzeResult() {
        // Only logs; no event is fired from this step.
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> DISPLAY ANALYZE RESULT");

    }

    @Override
    public void isVerifyDisplayRequired() {
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> VERIFYING DISPLAY NEEDED");
        try {
            // As with the analyze display, the verify display step is skipped by firing its event
            // straight away.
            fireNoNeedVerifyDisplay();
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error("AXTSequenceHandler", "Logical error when firing no need verification display.");
            CaptureApiException exception = new CaptureApiException("Logical error when firing no need verification display.", e, EnumCaptureException.FSM_LOGICAL_ERROR);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
        }
    }

    @Override
    public void displayVerifyResult() {
        Logger.INSTANCE.debug("AXTSequenceHandler", "FSM -> ENTER -> DISPLAY VERIFY RESULT");
    }

    @Override
    public void finalizeHandler() {
        // Reports sdkContext rather than the merged results, then releases the handler and empties
        // both lists.
        handlerListener.onHandlerCompleted(sdkContext);
        stopHandler();
    }

    @Override
    public void onHandlerCompleted(AXTSdkContext result) {
        // The child's result is stored before the next child starts, so getNextHandler and
        // mergeResults can read it.
        addResult(result);
        startNextHandler();
    }

    public void startNextHandler() {
        AXTAbstractHandler currentStateMachine = getNextHandler();
        if (currentStateMachine != null) {
            currentStateMachine.registerHandlerListener(this);
            currentStateMachine.startHandler(cameraService);
        } else {
            // No child is left, so the merged context goes straight to this handler's listener
            // through stopHandlerSequence.
            stopHandlerSequence(mergeResults());
        }
    }

    @Override
    public void stopHandler() {
        // The parent's cleanup runs first; the null checks cover a sequence that never accepted a
        // result.
        super.stopHandler();

        if (handlersResult != null) {
            handlersResult.clear();
        }

        if (handlersArray != null) {
            handlersArray.clear();
        }
    }

    /**
     * Hands the final context up without stopping this handler.
     */
    public void stopHandlerSequence(AXTSdkContext result) {
        handlerListener.onHandlerCompleted(result);
    }
}
