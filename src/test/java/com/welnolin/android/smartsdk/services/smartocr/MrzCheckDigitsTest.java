/*
 * Feeds lists of MRZ check results into the OCR service's checksum evaluation, through a document
 * with an empty field map and no image. Each MRZChecksumResult pairs an MRZ field with the check
 * digit read for it. Four correct pairs give VALID, a single wrong digit gives INVALID, and a null
 * list gives CONTROL_NOT_AVAILABLE.
 */
package com.welnolin.android.smartsdk.services.smartocr;

import static org.junit.Assert.assertEquals;

import com.welnolin.android.axtdocprocess.Document;
import com.welnolin.android.axtdocprocess.MRZChecksumResult;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentValidityResult;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A document read by the OCR is valid only when every check digit of its MRZ holds (ICAO 9303 specimen). */
public class MrzCheckDigitsTest {

    private static AXTDocumentValidityResult validity(List<MRZChecksumResult> checks) {
        // Only the checks list changes between calls; the document type is fixed and the field map
        // is empty.
        Document document = new Document("PASSPORT", Collections.<Document.IcaoField, String>emptyMap(), null, checks);
        return SmartOcrService.INSTANCE.getChecksumsResultFromDocument(document);
    }

    @Test
    public void everyCheckDigitHolds_valid() {
        assertEquals(AXTDocumentValidityResult.VALID, validity(Arrays.asList(
                new MRZChecksumResult("L898902C3", '6'),
                new MRZChecksumResult("740812", '2'),
                new MRZChecksumResult("120415", '9'),
                new MRZChecksumResult("ZE184226B<<<<<", '1'))));
    }

    @Test
    public void oneWrongDigitMakesTheDocumentInvalid_andNoMrzLeavesItUnchecked() {
        // Only the second digit differs from the valid case ('3' instead of '2'), and there are
        // three checks, not four, so one failing check is enough to make the result INVALID.
        assertEquals(AXTDocumentValidityResult.INVALID, validity(Arrays.asList(
                new MRZChecksumResult("L898902C3", '6'),
                new MRZChecksumResult("740812", '3'),
                new MRZChecksumResult("120415", '9'))));
        // A null list, unlike a list with a failing check, means no check could be made at all.
        assertEquals(AXTDocumentValidityResult.CONTROL_NOT_AVAILABLE, validity(null));
    }
}
