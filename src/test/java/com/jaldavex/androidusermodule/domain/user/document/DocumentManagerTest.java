/*
 * Logs the seed user in, then checks DocumentManager's cache and two server calls. A non-forced
 * read must return the very object of the previous forced one. Uploading a temporary file adds one
 * document, seen on the next forced read. Activation accepts only the seeded code.
 */
package com.jaldavex.androidusermodule.domain.user.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType;
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentUploadStatus;
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Identity documents of the logged-in user (seed: alice, one document, activation code 482913). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocumentManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private DocumentManager manager;

    @Before
    public void setUp() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        fixture.appUserManager().login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        manager = fixture.documentManager;
    }

    @Test
    public void listIsCachedUntilForcedAndUploadAddsOne() throws Exception {
        // true forces a server read, which also fills the cache used by the next line.
        UserDocuments documents = manager.getUserDocuments(true).blockingGet();
        int before = documents.getDocuments().size();
        // assertSame rather than assertEquals: a non-forced read must hand back the cached object
        // itself.
        assertSame(documents, manager.getUserDocuments(false).blockingGet());

        File scan = File.createTempFile("passport", ".jpg");
        // Four arbitrary bytes; the checks below look only at the upload status and the document
        // count.
        Files.write(scan.toPath(), new byte[]{1, 2, 3, 4});
        assertEquals(DocumentUploadStatus.OK,
                manager.uploadDocument(DocumentUploadType.PASSPORT, Collections.singletonList(scan), null).blockingGet());

        UserDocuments refreshed = manager.getUserDocuments(true).blockingGet();
        // The forced read replaces the cached object rather than updating it in place.
        assertNotSame(documents, refreshed);
        assertEquals(before + 1, refreshed.getDocuments().size());
    }

    @Test
    public void activationChecksTheCode() {
        // Boolean.TRUE.equals treats a null success the same as false.
        assertFalse(Boolean.TRUE.equals(manager.activate("000000").blockingGet().getSuccess()));
        assertTrue(Boolean.TRUE.equals(manager.activate("482913").blockingGet().getSuccess()));
    }
}
