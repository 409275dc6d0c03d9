/*
 * Abstract base that runs one capture workflow as an EasyFlow state machine over an AXTSdkContext:
 * CONFIGURE, CAPTURE, VERIFY, an optional verify display, ANALYZE, an optional analyze display,
 * then FINALIZE, with failures and declines looping back to CAPTURE. Each startHandler overload
 * builds the flow once (initFlow), binds state entries to the abstract hooks (bindFlow), creates a
 * fresh context and starts the flow. Subclasses do the work in the hooks and advance the machine
 * by calling the fire* methods, which trigger events on the shared sdkContext. stopHandler clears
 * the per-run references, after which every fire* call is ignored.
 */
package com.welnolin.android.smartsdk.handlers;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.SdkEvent;
import com.welnolin.android.smartsdk.bean.SdkState;
import com.welnolin.android.smartsdk.services.camera.CameraService;
import com.google.android.gms.vision.CameraSource;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.UiThreadExecutor;

import au.com.ds.ef.EasyFlow;
import au.com.ds.ef.FlowBuilder;
import au.com.ds.ef.Transition;
import au.com.ds.ef.call.ContextHandler;
import au.com.ds.ef.err.LogicViolationError;

import java.util.List;

import org.jmrtd.BACKey;

public abstract class AXTAbstractHandler {

    protected Activity context;
    protected CameraService cameraService;
    protected CameraSource cameraSelfie;
    protected IAXTHandlerListener handlerListener;
    protected AXTSdkConf conf;
    protected AXTSdkContext sdkContext;

    /**
     * Built lazily by initFlow and reused across restarts; per-run state lives in sdkContext, not
     * here.
     */
    private EasyFlow<AXTSdkContext> flow;

    public AXTAbstractHandler(Activity context, AXTSdkConf conf) {
        this.context = context;
        this.conf = conf;
    }

    public AXTSdkContext getSdkContext() {
        return sdkContext;
    }

    public void registerHandlerListener(IAXTHandlerListener handlerListener) {
        this.handlerListener = handlerListener;
    }

    public void setSdkContext(AXTSdkContext context) {
        this.sdkContext = context;
    }

    public void startHandler(CameraService cameraService) {
        this.initFlow();
        this.bindFlow();
        // A new context per run means every start begins at CONFIGURE with nothing carried over;
        // it must be assigned before flow.start, which receives it.
        this.sdkContext = new AXTSdkContext();
        this.cameraService = cameraService;
        flow.start(this.sdkContext);
    }

    /**
     * BAC keys and the RFID type are put on the context before start so the hooks can read them
     * from CONFIGURE onward; cameraService and cameraSelfie keep whatever they held before.
     */
    public void startHandler(List<BACKey> bacKeys, String rfidType) {
        this.initFlow();
        this.bindFlow();
        this.sdkContext = new AXTSdkContext();
        this.sdkContext.setBac(bacKeys);
        this.sdkContext.setRfidType(rfidType);
        flow.start(this.sdkContext);
    }

    public void startHandler(CameraSource cameraSelfie) {
        this.initFlow();
        this.bindFlow();
        this.sdkContext = new AXTSdkContext();
        this.cameraSelfie = cameraSelfie;
        flow.start(this.sdkContext);
    }

    /**
     * The flow itself is kept for the next start; because sdkContext becomes null, events fired by
     * a subclass after this point are dropped.
     */
    public void stopHandler() {
        this.handlerListener = null;
        this.sdkContext = null;
        this.cameraService = null;
        this.cameraSelfie = null;
    }

    /**
     * Runs on entering CONFIGURE; the flow only leaves this state when the implementation calls
     * fireOnConfigurationDone, which moves it to CAPTURE.
     */
    public abstract void configure();

    /**
     * Runs on entering CAPTURE, both the first time and after every failure or decline;
     * fireOnCaptureDone moves on to VERIFY.
     */
    public abstract void capture();

    /**
     * fireOnVerificationDone leads to IS_VERIFY_DISPLAY_REQUIRED, fireOnVerificationFailed back to
     * CAPTURE.
     */
    public abstract void verify();

    /**
     * Decision hook: answer with fireNeedVerifyDisplay (to DISPLAY_VERIFY_RESULT) or
     * fireNoNeedVerifyDisplay (straight to ANALYZE).
     */
    public abstract void isVerifyDisplayRequired();

    /**
     * After the result is shown, fireVerifyResultAccepted continues to ANALYZE and
     * fireVerifyResultDeclined returns to CAPTURE.
     */
    public abstract void displayVerifyResult();

    /**
     * fireOnAnalyzeDone leads to IS_ANALYZE_DISPLAY_REQUIRED, fireOnAnalyzeFailed back to CAPTURE.
     */
    public abstract void analyze();

    /**
     * Decision hook: fireNeedAnalyzeDisplay goes to DISPLAY_ANALYSE_RESULT, while
     * fireNoNeedAnalyzeDisplay ends the flow at FINALIZE.
     */
    public abstract void isAnalyzeDisplayRequired();

    /**
     * fireAnalyzeResultAccepted ends the flow at FINALIZE, fireAnalyzeResultDeclined returns to
     * CAPTURE.
     */
    public abstract void displayAnalyzeResult();

    /**
     * Runs on entering FINALIZE, the final state; no event leads out of it.
     */
    public abstract void finalizeHandler();

    /**
     * Maps each state's entry to its hook, logging the entry first; flow must already exist, so
     * initFlow has to run before this, as every startHandler does.
     */
    private void bindFlow() {

        flow.whenEnter(SdkState.CONFIGURE, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> CONFIGURE");
                AXTAbstractHandler.this.configure();
            }
        });

        flow.whenEnter(SdkState.CAPTURE, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> CAPTURE");
                AXTAbstractHandler.this.capture();
            }
        });

        flow.whenEnter(SdkState.VERIFY, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> VERIFY");
                AXTAbstractHandler.this.verify();
            }
        });

        flow.whenEnter(SdkState.IS_VERIFY_DISPLAY_REQUIRED, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> IS_VERIFY_DISPLAY_REQUIRED");
                AXTAbstractHandler.this.isVerifyDisplayRequired();
            }
        });

        flow.whenEnter(SdkState.DISPLAY_VERIFY_RESULT, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> DISPLAY_VERIFY_RESULT");
                AXTAbstractHandler.this.displayVerifyResult();
            }
        });

        flow.whenEnter(SdkState.ANALYZE, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> ANALYZE");
                AXTAbstractHandler.this.analyze();
            }
        });

        flow.whenEnter(SdkState.IS_ANALYZE_DISPLAY_REQUIRED, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> IS_ANALYZE_DISPLAY_REQUIRED");
                AXTAbstractHandler.this.isAnalyzeDisplayRequired();
            }
        });

        flow.whenEnter(SdkState.DISPLAY_ANALYSE_RESULT, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> DISPLAY_ANALYSE_RESULT");
                AXTAbstractHandler.this.displayAnalyzeResult();
            }
        });

        flow.whenEnter(SdkState.FINALIZE, new ContextHandler<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> FINALIZE");
                AXTAbstractHandler.this.finalizeHandler();
            }
        });
        // Turns on EasyFlow's own tracing of transitions for debugging.
        flow.trace();
    }

    private void initFlow() {
        // The graph is fixed, so it is built once per handler and reused by later startHandler
        // calls.
        if (this.flow != null) {
            return;
        }
        // All transitions are created first, then chained below from the end of the flow backwards
        // with transit, each call listing the events accepted in that transition's target state.
        Transition t_captureToVerify = FlowBuilder.on(SdkEvent.CAPTURE_DONE).to(SdkState.VERIFY);
        Transition t_verifyToconfigure_done = FlowBuilder.on(SdkEvent.VERIFY_DONE).to(SdkState.IS_VERIFY_DISPLAY_REQUIRED);
        Transition t_verifyToConfigure_failed = FlowBuilder.on(SdkEvent.VERIFY_FAILED).to(SdkState.CAPTURE);
        Transition t_isVerifyDisplayRequiredToDisplayVerifyResult = FlowBuilder.on(SdkEvent.VERIFY_DISPLAY_REQUIRED).to(SdkState.DISPLAY_VERIFY_RESULT);
        Transition t_isVerifyDisplayRequiredToAnalyze = FlowBuilder.on(SdkEvent.VERIFY_DISPLAY_NOT_REQUIRED).to(SdkState.ANALYZE);
        Transition t_verifyResultAcceptedToAnalyze = FlowBuilder.on(SdkEvent.VERIFY_RESULT_ACCEPTED).to(SdkState.ANALYZE);
        Transition t_verifyResultDeclinedToCapture = FlowBuilder.on(SdkEvent.VERIFY_RESULT_DECLINED).to(SdkState.CAPTURE);
        Transition t_analyzeToIsAnalyzeDisplayRequired = FlowBuilder.on(SdkEvent.ANALYZE_DONE).to(SdkState.IS_ANALYZE_DISPLAY_REQUIRED);
        Transition t_analyzeToanalyze_failed = FlowBuilder.on(SdkEvent.ANALYZE_FAILED).to(SdkState.CAPTURE);
        Transition t_isAnalyzeDisplayRequiredToDisplayAnalyzeResult = FlowBuilder.on(SdkEvent.ANALYZE_DISPLAY_REQUIRED).to(SdkState.DISPLAY_ANALYSE_RESULT);
        // finish rather than to marks FINALIZE as a final state, so reaching it by either route
        // ends the flow.
        Transition t_isAnalyzeDisplayRequiredToFinalize = FlowBuilder.on(SdkEvent.ANALYZE_DISPLAY_NOT_REQUIRED).finish(SdkState.FINALIZE);
        Transition t_analyzeResultAcceptedToFinalize = FlowBuilder.on(SdkEvent.ANALYZE_RESULT_ACCEPTED).finish(SdkState.FINALIZE);
        Transition t_analyzeResultDeclinedToCapture = FlowBuilder.on(SdkEvent.ANALYZE_RESULT_DECLINED).to(SdkState.CAPTURE);
        Transition t_configureToCapture = FlowBuilder.on(SdkEvent.CONFIGURE_DONE).to(SdkState.CAPTURE);
        // CONFIGURE is the start state, entered when flow.start is called.
        FlowBuilder<AXTSdkContext> s_configure = FlowBuilder.from(SdkState.CONFIGURE);
        //define State Transitions
        t_isAnalyzeDisplayRequiredToDisplayAnalyzeResult.transit(t_analyzeResultAcceptedToFinalize, t_analyzeResultDeclinedToCapture);
        t_analyzeToIsAnalyzeDisplayRequired.transit(t_isAnalyzeDisplayRequiredToDisplayAnalyzeResult, t_isAnalyzeDisplayRequiredToFinalize);
        // ANALYZE's exits are attached on the route through VERIFY_RESULT_ACCEPTED; the other
        // route into ANALYZE, via VERIFY_DISPLAY_NOT_REQUIRED, declares none of its own.
        t_verifyResultAcceptedToAnalyze.transit(t_analyzeToIsAnalyzeDisplayRequired, t_analyzeToanalyze_failed);
        t_isVerifyDisplayRequiredToDisplayVerifyResult.transit(t_verifyResultAcceptedToAnalyze, t_verifyResultDeclinedToCapture);
        t_verifyToconfigure_done.transit(t_isVerifyDisplayRequiredToDisplayVerifyResult, t_isVerifyDisplayRequiredToAnalyze);
        t_captureToVerify.transit(t_verifyToconfigure_done, t_verifyToConfigure_failed);
        // The transitions back to CAPTURE carry no transit of their own; the only event attached
        // out of CAPTURE is CAPTURE_DONE, added here.
        t_configureToCapture.transit(t_captureToVerify);
        //bind
        this.flow = s_configure.transit(t_configureToCapture);
        // State-entry hooks are dispatched through UiThreadExecutor instead of EasyFlow's default
        // executor.
        this.flow.executor(new UiThreadExecutor());
    }

    /**
     * Like every fire* method, this does nothing when no run is active (sdkContext null); firing
     * an event the current state does not accept can raise the declared LogicViolationError.
     */
    public void fireAnalyzeResultAccepted() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_RESULT_ACCEPTED);
        }
    }

    public void fireAnalyzeResultDeclined() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_RESULT_DECLINED);
        }

    }

    public void fireNeedAnalyzeDisplay() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_DISPLAY_REQUIRED);
        }

    }

    public void fireNeedVerifyDisplay() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_DISPLAY_REQUIRED);
        }

    }

    public void fireNoNeedAnalyzeDisplay() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_DISPLAY_NOT_REQUIRED);
        }

    }

    public void fireNoNeedVerifyDisplay() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_DISPLAY_NOT_REQUIRED);
        }

    }

    public void fireOnAnalyzeDone() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_DONE);
        }
    }

    public void fireOnAnalyzeFailed() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_FAILED);
        }
    }

    /**
     * Unlike the other fire* methods, this also checks the state, so a second capture-done after
     * the flow has left CAPTURE is dropped instead of reaching trigger.
     */
    public void fireOnCaptureDone() throws LogicViolationError {
        if (this.sdkContext != null && this.sdkContext.getState() == SdkState.CAPTURE)
            this.sdkContext.trigger(SdkEvent.CAPTURE_DONE);
    }

    public void fireOnConfigurationDone() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.CONFIGURE_DONE);
        }
    }

    public void fireOnVerificationDone() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_DONE);
        }
    }

    public void fireOnVerificationFailed() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_FAILED);
        }
    }

    public void fireVerifyResultAccepted() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_RESULT_ACCEPTED);
        }
    }

    public void fireVerifyResultDeclined() throws LogicViolationError {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_RESULT_DECLINED);
        }
    }
}
