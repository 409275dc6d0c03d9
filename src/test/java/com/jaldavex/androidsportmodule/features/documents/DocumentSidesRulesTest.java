/*
 * Checks how a document validation model counts its pictures and what the upload mapping makes
 * from it. The model's first constructor argument says whether the document has two sides. Each
 * addFilePath call fills the current side, recto first and then verso. The mapping returns null
 * until the model is complete, then a one-sided or two-sided upload holding the stored paths.
 */
package com.jaldavex.androidsportmodule.features.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadOneSide;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadTwoSides;
import com.jaldavex.androidsportmodule.features.documents.validation.DocumentSide;
import com.jaldavex.androidsportmodule.features.documents.validation.DocumentUploadMappingKt;
import com.jaldavex.androidsportmodule.features.documents.validation.DocumentValidationModel;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which pictures a document still needs before its upload, and what is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentSidesRulesTest {

    /**
     * A model built with false needs one picture; the two null arguments are not used by these
     * checks.
     */
    @Test
    public void aOneSidedDocumentIsUploadedAfterItsFirstPicture() {
        DocumentValidationModel model = new DocumentValidationModel(false, null, null);
        assertEquals(DocumentSide.RECTO, model.getCurrentSide());
        // The mapping gives null while no picture has been added, so nothing is uploaded early.
        assertNull(DocumentUploadMappingKt.toDocumentUploadModel(model));
        model.addFilePath("recto.jpg");
        assertTrue(model.isComplete());
        // Once complete, the mapping returns a one-sided upload whose file is the only path added.
        assertEquals("recto.jpg", ((DocumentUploadOneSide) DocumentUploadMappingKt.toDocumentUploadModel(model)).getFile());
    }

    @Test
    public void aTwoSidedDocumentWaitsForItsVerso() {
        // Built with true, the model starts by waiting for the recto.
        DocumentValidationModel model = new DocumentValidationModel(true, null, null);
        assertTrue(model.isAwaitingRecto());
        // After the recto the current side moves to the verso, and the model stays incomplete.
        model.addFilePath("recto.jpg");
        assertEquals(DocumentSide.VERSO, model.getCurrentSide());
        assertFalse(model.isComplete());
        // Even with one picture the mapping still gives null, because the verso is missing.
        assertNull(DocumentUploadMappingKt.toDocumentUploadModel(model));
        model.addFilePath("verso.jpg");
        assertTrue(model.isComplete());
        // With both pictures the mapping returns a two-sided upload that keeps each path on its
        // own side.
        DocumentUploadTwoSides upload = (DocumentUploadTwoSides) DocumentUploadMappingKt.toDocumentUploadModel(model);
        assertEquals("recto.jpg", upload.getFileRecto());
        assertEquals("verso.jpg", upload.getFileVerso());
    }
}
