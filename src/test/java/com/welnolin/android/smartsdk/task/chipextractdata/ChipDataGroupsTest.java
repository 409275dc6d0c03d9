/*
 * Tests the chip decoding path. An LDS is built in memory from jmrtd data-group files and wrapped
 * in a Passport with a new RSA key and an empty trust store. AsyncPassportDecodification decodes
 * it on a same-thread executor, and the main looper is idled so its callbacks run. The decoder
 * reports data groups to a listener as maps, then reports done or an error. The decoded DG1 and
 * DG11 become a chip document whose fields are checked. A second path uses the NFC extract-data
 * plugin as the listener and checks that a later chip's result holds only that chip's groups.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentChip;
import com.welnolin.android.smartsdk.plugins.chipextractdata.AXTNFCExtractDataPlugin;
import com.welnolin.android.smartsdk.plugins.chipextractdata.IAXTNFCExtractDataPluginListener;

import net.sf.scuba.data.Gender;

import org.jmrtd.MRTDTrustStore;
import org.jmrtd.Passport;
import org.jmrtd.lds.COMFile;
import org.jmrtd.lds.DG11File;
import org.jmrtd.lds.DG1File;
import org.jmrtd.lds.LDS;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.MRZInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** The data groups read from a chip become the chip document: DG1 (the MRZ) and DG11 (personal details). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChipDataGroupsTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Two 44-character MRZ lines joined with no separator, parsed by MRZInfo for DG1.
     */
    private static final String SPECIMEN_MRZ =
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<L898902C36UTO7408122F1204159ZE184226B<<<<<10";

    /**
     * Runs each task on the calling thread, so the background work is done when executeOnExecutor
     * returns. The callbacks posted to the main thread still need the looper idled.
     */
    private static final Executor NOW = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private static class Listener implements IAsyncPassportDecodification {
        /**
         * Progress maps are merged, so this collects every key the decoder reported across all
         * progress calls; a later map overwrites an equal key.
         */
        final Map<String, Object> groups = new HashMap<>();
        boolean done;
        AsyncPassportDecodification.ErrorDecode error;

        @Override
        public void onPassportDecodeProgress(Map<String, Object> dataMap) {
            groups.putAll(dataMap);
        }

        @Override
        public void onPassportDecodeDone() {
            done = true;
        }

        @Override
        public void onPassportDecodeError(AsyncPassportDecodification.ErrorDecode error) {
            this.error = error;
        }
    }

    private static Listener decode(LDS lds) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // A new key is generated on each call and passed to the Passport constructor together with
        // an empty trust store.
        Passport passport = new Passport(lds, generator.generateKeyPair().getPrivate(), new MRTDTrustStore());
        Listener listener = new Listener();
        new AsyncPassportDecodification(listener).executeOnExecutor(NOW, passport);
        // Delivers the progress, done and error callbacks that were posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

    @Test
    public void dg1AndDg11BecomeTheChipDocument() throws Exception {
        LDS lds = new LDS();
        // The COM file lists the data groups the LDS declares, here DG1 and DG11.
        lds.add(new COMFile("1.7", "4.0.0", new int[]{LDSFile.EF_DG1_TAG, LDSFile.EF_DG11_TAG}));
        // DG11 holds a full name, a place-of-birth list, a two-part address and a telephone
        // number; every other argument is null.
        lds.add(new DG11File("ERIKSSON<<ANNA<MARIA", null, null, null, Arrays.asList("ZENITH"),
                Arrays.asList("1 MAIN STREET", "ZENITH"), "+15550100", null, null, null, null, null, null));
        lds.add(new DG1File(new MRZInfo(SPECIMEN_MRZ)));

        Listener listener = decode(lds);
        assertTrue(listener.done);
        assertNull(listener.error);

        // The chip document is built from DG1 alone; DG11 is added afterwards and supplies the
        // birth place and the address.
        AXTDocumentChip chip = new AXTDocumentChip((DG1File) listener.groups.get(AsyncPassportDecodification.DG1_FILE));
        chip.setExtraInformations((DG11File) listener.groups.get(AsyncPassportDecodification.DG11_FILE));
        assertEquals("L898902C3", chip.getField(AXTDocumentChip.AxtField.DOCUMENT_NUMBER));
        assertEquals("ERIKSSON", chip.getField(AXTDocumentChip.AxtField.PRIMARY_IDENTIFIER));
        // Multi-part values come back joined with commas and no spaces, both the MRZ secondary
        // identifiers and the DG11 address.
        assertEquals("ANNA,MARIA", chip.getField(AXTDocumentChip.AxtField.SECONDARY_IDENTIFIERS));
        assertEquals("740812", chip.getField(AXTDocumentChip.AxtField.BIRTH_DATE));
        assertEquals("120415", chip.getField(AXTDocumentChip.AxtField.EXPIRATION_DATE));
        // The MRZ sex field is returned as the name of the gender enum.
        assertEquals("FEMALE", chip.getField(AXTDocumentChip.AxtField.GENDER));
        assertEquals("UTO", chip.getField(AXTDocumentChip.AxtField.ISSUING_STATE));
        assertEquals("ZENITH", chip.getField(AXTDocumentChip.AxtField.BIRTH_PLACE));
        assertEquals("1 MAIN STREET,ZENITH", chip.getField(AXTDocumentChip.AxtField.PERMANENT_ADDRESS));
        // No image group was added, so no image key is reported.
        assertFalse(listener.groups.containsKey(AsyncPassportDecodification.IMAGE));
    }

    @Test
    public void anUnreadableDataGroupEndsTheDecodeWithAnError() throws Exception {
        LDS lds = new LDS();
        // The raw bytes are stored under a file identifier with no parsed file object, and
        // decoding them fails.
        lds.add((short) 0x0101, new byte[]{0x61, 0x05, 0x5F, 0x1F, 0x02, 0x41});

        Listener listener = decode(lds);
        // On failure only the error callback runs: done stays false, and the error kind is OTHER.
        assertFalse(listener.done);
        assertEquals(AsyncPassportDecodification.ErrorDecode.OTHER, listener.error);
    }

    private static class PluginListener implements IAXTNFCExtractDataPluginListener {
        /**
         * Keeps the map from the latest onNFCExtractDataDone; every other callback is ignored.
         */
        Map<String, Object> result;

        @Override public void onNFCExtractDataStarted() {}
        @Override public void onNFCExtractDataInitialized() {}
        @Override public void onNFCExtractDataDone(Map<String, Object> result) { this.result = result; }
        @Override public void onNFCExtractDataFailed(AsyncPassportCreate.ErrorNFC error) {}
        @Override public void onNFCDecodePassportStared() {}
        @Override public void onNFCDecodePassportDone() {}
        @Override public void onNFCDecodePassportFailed(AsyncPassportDecodification.ErrorDecode error) {}
        @Override public void onNFCDecodeImageStarted() {}
        @Override public void onNFCDecodeImageDone() {}
        @Override public void onNFCDecodeImageFailed() {}
    }

    private static Map<String, Object> readThroughPlugin(PluginListener listener, LDS lds) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        Passport passport = new Passport(lds, generator.generateKeyPair().getPrivate(), new MRTDTrustStore());
        // Cleared before each run, so a missing done callback shows up as null rather than the
        // previous chip's result.
        listener.result = null;
        // The plugin is a singleton, so it keeps its state across calls; it is given an empty
        // parameter map before each decode.
        AXTNFCExtractDataPlugin.INSTANCE.processWithParams(new HashMap<String, Object>());
        // Here the plugin itself is the decoder's listener, and it reports the result to the
        // registered PluginListener.
        new AsyncPassportDecodification(AXTNFCExtractDataPlugin.INSTANCE).executeOnExecutor(NOW, passport);
        shadowOf(Looper.getMainLooper()).idle();
        return listener.result;
    }

    @Test
    public void aChipWithoutAFaceDeliversItsOwnDataGroups() throws Exception {
        PluginListener listener = new PluginListener();
        AXTNFCExtractDataPlugin.INSTANCE.registerNFCExtractDataPluginListener(listener);

        LDS first = new LDS();
        first.add(new COMFile("1.7", "4.0.0", new int[]{LDSFile.EF_DG1_TAG, LDSFile.EF_DG11_TAG}));
        first.add(new DG11File("ERIKSSON<<ANNA<MARIA", null, null, null, Arrays.asList("ZENITH"),
                Arrays.asList("1 MAIN STREET", "ZENITH"), "+15550100", null, null, null, null, null, null));
        first.add(new DG1File(new MRZInfo(SPECIMEN_MRZ)));
        Map<String, Object> firstResult = readThroughPlugin(listener, first);
        assertNotNull(firstResult);
        assertTrue(firstResult.containsKey(AXTNFCExtractDataPlugin.FILE11));

        LDS second = new LDS();
        second.add(new COMFile("1.7", "4.0.0", new int[]{LDSFile.EF_DG1_TAG}));
        // Built from parts rather than from a string: document code, issuing state, both
        // identifiers, number, nationality, birth date, gender, expiry and an empty personal
        // number.
        second.add(new DG1File(new MRZInfo("P<", "UTO", "SMITH", "JOHN", "X12345678", "UTO",
                "800101", Gender.MALE, "300101", "")));
        Map<String, Object> secondResult = readThroughPlugin(listener, second);
        assertNotNull(secondResult);
        assertEquals("X12345678", ((DG1File) secondResult.get(AXTNFCExtractDataPlugin.FILE1)).getMRZInfo().getDocumentNumber());
        // The first chip's DG11 must not carry over into the result for a chip that has none.
        assertFalse(secondResult.containsKey(AXTNFCExtractDataPlugin.FILE11));
        assertFalse(secondResult.containsKey(AXTNFCExtractDataPlugin.IMAGE));
    }
}
