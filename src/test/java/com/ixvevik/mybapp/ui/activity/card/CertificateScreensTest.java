/*
 * Checks that the 电子证照 screen, opened for a user logged in during setUp, lists exactly as many
 * rows as the backend store holds in its "documents" list.
 */
package com.ixvevik.mybapp.ui.activity.card;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** 电子证照: the logged-in user's certificates from documents/getDocumentsList. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScreensTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        // The login has to happen before the activity is built, because the screen loads the
        // certificates of whoever is logged in.
        ScreenTestSupport.login(backend, "13800000061", "Abc12345!", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void certificatesAreListed() throws Exception {
        ElectronicCertificateActivity certificates = Robolectric.buildActivity(ElectronicCertificateActivity.class).setup().get();
        RecyclerView list = certificates.findViewById(R.id.electronic_certificate_rv);
        // The adapter may still be null, or empty, until the backend has answered, so the wait
        // checks both before counting.
        ScreenTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Comparing against the store's own count ties the expected number to the seeded data
        // instead of to a fixed number.
        assertEquals(backend.store().list("documents").size(), list.getAdapter().getItemCount());
    }
}
