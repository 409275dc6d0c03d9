package com.welnolin.android.smartsdk.handlers;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.SdkEvent;
import com.welnolin.android.smartsdk.bean.SdkState;
import com.welnolin.android.smartsdk.services.camera.CameraService;
import com.welnolin.android.smartsdk.services.vision.camera.CameraSource;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.UiThreadExecutor;

import g.a.a.a.b;
import g.a.a.a.d;
import g.a.a.a.j_2;
import g.a.a.a.l.a;
import g.a.a.a.m.c;

import java.util.List;

import s.c.e;

/**
 * Runs one capture session as a sequence of states. Each state calls the matching abstract step.
 * Subclasses implement the steps, and the public fire methods send events to the current context.
 */
public abstract class AXTAbstractHandler {

    protected Activity context;
    protected CameraService cameraService;
    protected CameraSource cameraSelfie;
    protected IAXTHandlerListener handlerListener;
    protected AXTSdkConf conf;
    protected AXTSdkContext sdkContext;

    /**
     * initFlow builds this once. stopHandler does not clear it, so a restarted handler reuses the
     * same instance.
     */
    private b<AXTSdkContext> flow;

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

    /**
     * Every start creates a fresh AXTSdkContext, so state from an earlier run is not carried over.
     * Only this overload sets cameraService.
     */
    public void startHandler(CameraService cameraService) {
        this.initFlow();
        this.bindFlow();
        this.sdkContext = new AXTSdkContext();
        this.cameraService = cameraService;
        flow.a(this.sdkContext);
    }

    /**
     * The RFID start stores the BAC keys and RFID type in the new context. It sets no camera
     * field.
     */
    public void startHandler(List<e> bacKeys, String rfidType) {
        this.initFlow();
        this.bindFlow();
        this.sdkContext = new AXTSdkContext();
        this.sdkContext.setBac(bacKeys);
        this.sdkContext.setRfidType(rfidType);
        flow.a(this.sdkContext);
    }

    public void startHandler(CameraSource cameraSelfie) {
        this.initFlow();
        this.bindFlow();
        this.sdkContext = new AXTSdkContext();
        this.cameraSelfie = cameraSelfie;
        flow.a(this.sdkContext);
    }

    /**
     * After this, every fire method does nothing, because sdkContext is null. The flow is kept for
     * a later start.
     */
    public void stopHandler() {
        this.handlerListener = null;
        this.sdkContext = null;
        this.cameraService = null;
        this.cameraSelfie = null;
    }

    public abstract void configure();

    public abstract void capture();

    public abstract void verify();

    public abstract void isVerifyDisplayRequired();

    public abstract void displayVerifyResult();

    public abstract void analyze();

    public abstract void isAnalyzeDisplayRequired();

    public abstract void displayAnalyzeResult();

    public abstract void finalizeHandler();

    private void bindFlow() {

        // Each callback ignores newState. The steps reach the context through the sdkContext field
        // instead.
        flow.a(SdkState.CONFIGURE, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> CONFIGURE");
                AXTAbstractHandler.this.configure();
            }
        });

        flow.a(SdkState.CAPTURE, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> CAPTURE");
                AXTAbstractHandler.this.capture();
            }
        });

        flow.a(SdkState.VERIFY, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> VERIFY");
                AXTAbstractHandler.this.verify();
            }
        });

        flow.a(SdkState.IS_VERIFY_DISPLAY_REQUIRED, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> IS_VERIFY_DISPLAY_REQUIRED");
                AXTAbstractHandler.this.isVerifyDisplayRequired();
            }
        });

        flow.a(SdkState.DISPLAY_VERIFY_RESULT, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> DISPLAY_VERIFY_RESULT");
                AXTAbstractHandler.this.displayVerifyResult();
            }
        });

        flow.a(SdkState.ANALYZE, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> ANALYZE");
                AXTAbstractHandler.this.analyze();
            }
        });

        flow.a(SdkState.IS_ANALYZE_DISPLAY_REQUIRED, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> IS_ANALYZE_DISPLAY_REQUIRED");
                AXTAbstractHandler.this.isAnalyzeDisplayRequired();
            }
        });

        flow.a(SdkState.DISPLAY_ANALYSE_RESULT, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> DISPLAY_ANALYSE_RESULT");
                AXTAbstractHandler.this.displayAnalyzeResult();
            }
        });

        flow.a(SdkState.FINALIZE, new a<AXTSdkContext>() {
            @Override
            public void call(AXTSdkContext newState) throws Exception {
                Logger.INSTANCE.debug(AXTAbstractHandler.class.getSimpleName(), "FSM -> ENTER -> FINALIZE");
                AXTAbstractHandler.this.finalizeHandler();
            }
        });
        flow.c();
    }

    private void initFlow() {
        // Only the first start builds the transitions. Later starts return here.
        if (this.flow != null) {
            return;
        }
        j_2 t_captureToVerify = d.a(SdkEvent.CAPTURE_DONE).b(SdkState.VERIFY);
        j_2 t_verifyToconfigure_done = d.a(SdkEvent.VERIFY_DONE).b(SdkState.IS_VERIFY_DISPLAY_REQUIRED);
        // VERIFY_FAILED, VERIFY_RESULT_DECLINED, ANALYZE_FAILED and ANALYZE_RESULT_DECLINED are
        // all paired with SdkState.CAPTURE, so every rejection leads back to capture.
        j_2 t_verifyToConfigure_failed = d.a(SdkEvent.VERIFY_FAILED).b(SdkState.CAPTURE);
        j_2 t_isVerifyDisplayRequiredToDisplayVerifyResult = d.a(SdkEvent.VERIFY_DISPLAY_REQUIRED).b(SdkState.DISPLAY_VERIFY_RESULT);
        j_2 t_isVerifyDisplayRequiredToAnalyze = d.a(SdkEvent.VERIFY_DISPLAY_NOT_REQUIRED).b(SdkState.ANALYZE);
        j_2 t_verifyResultAcceptedToAnalyze = d.a(SdkEvent.VERIFY_RESULT_ACCEPTED).b(SdkState.ANALYZE);
        j_2 t_verifyResultDeclinedToCapture = d.a(SdkEvent.VERIFY_RESULT_DECLINED).b(SdkState.CAPTURE);
        j_2 t_analyzeToIsAnalyzeDisplayRequired = d.a(SdkEvent.ANALYZE_DONE).b(SdkState.IS_ANALYZE_DISPLAY_REQUIRED);
        j_2 t_analyzeToanalyze_failed = d.a(SdkEvent.ANALYZE_FAILED).b(SdkState.CAPTURE);
        j_2 t_isAnalyzeDisplayRequiredToDisplayAnalyzeResult = d.a(SdkEvent.ANALYZE_DISPLAY_REQUIRED).b(SdkState.DISPLAY_ANALYSE_RESULT);
        j_2 t_isAnalyzeDisplayRequiredToFinalize = d.a(SdkEvent.ANALYZE_DISPLAY_NOT_REQUIRED).a(SdkState.FINALIZE);
        j_2 t_analyzeResultAcceptedToFinalize = d.a(SdkEvent.ANALYZE_RESULT_ACCEPTED).a(SdkState.FINALIZE);
        j_2 t_analyzeResultDeclinedToCapture = d.a(SdkEvent.ANALYZE_RESULT_DECLINED).b(SdkState.CAPTURE);
        j_2 t_configureToCapture = d.a(SdkEvent.CONFIGURE_DONE).b(SdkState.CAPTURE);
        // CONFIGURE is the state the flow is built from.
        d s_configure = d.a(SdkState.CONFIGURE);
        //define State Transitions
        t_isAnalyzeDisplayRequiredToDisplayAnalyzeResult.a(t_analyzeResultAcceptedToFinalize, t_analyzeResultDeclinedToCapture);
        t_analyzeToIsAnalyzeDisplayRequired.a(t_isAnalyzeDisplayRequiredToDisplayAnalyzeResult, t_isAnalyzeDisplayRequiredToFinalize);
        t_verifyResultAcceptedToAnalyze.a(t_analyzeToIsAnalyzeDisplayRequired, t_analyzeToanalyze_failed);
        t_isVerifyDisplayRequiredToDisplayVerifyResult.a(t_verifyResultAcceptedToAnalyze, t_verifyResultDeclinedToCapture);
        t_verifyToconfigure_done.a(t_isVerifyDisplayRequiredToDisplayVerifyResult, t_isVerifyDisplayRequiredToAnalyze);
        t_captureToVerify.a(t_verifyToconfigure_done, t_verifyToConfigure_failed);
        t_configureToCapture.a(t_captureToVerify);
        //bind
        this.flow = s_configure.a(t_configureToCapture);
        this.flow.a(new UiThreadExecutor());
    }

    /**
     * This and the other fire methods do nothing before a start or after stopHandler.
     */
    public void fireAnalyzeResultAccepted() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_RESULT_ACCEPTED);
        }
    }

    public void fireAnalyzeResultDeclined() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_RESULT_DECLINED);
        }

    }

    public void fireNeedAnalyzeDisplay() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_DISPLAY_REQUIRED);
        }

    }

    public void fireNeedVerifyDisplay() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_DISPLAY_REQUIRED);
        }

    }

    public void fireNoNeedAnalyzeDisplay() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_DISPLAY_NOT_REQUIRED);
        }

    }

    public void fireNoNeedVerifyDisplay() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_DISPLAY_NOT_REQUIRED);
        }

    }

    public void fireOnAnalyzeDone() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_DONE);
        }
    }

    public void fireOnAnalyzeFailed() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.ANALYZE_FAILED);
        }
    }

    /**
     * Unlike the other fire methods, this one also requires the CAPTURE state. A late or repeated
     * capture result from any other state is dropped.
     */
    public void fireOnCaptureDone() throws c {
        if (this.sdkContext != null && this.sdkContext.getState() == SdkState.CAPTURE)
            this.sdkContext.trigger(SdkEvent.CAPTURE_DONE);
    }

    public void fireOnConfigurationDone() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.CONFIGURE_DONE);
        }
    }

    public void fireOnVerificationDone() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_DONE);
        }
    }

    public void fireOnVerificationFailed() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_FAILED);
        }
    }

    public void fireVerifyResultAccepted() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_RESULT_ACCEPTED);
        }
    }

    public void fireVerifyResultDeclined() throws c {
        if (this.sdkContext != null) {
            this.sdkContext.trigger(SdkEvent.VERIFY_RESULT_DECLINED);
        }
    }
}
