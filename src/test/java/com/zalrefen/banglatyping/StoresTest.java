/*
 * Robolectric tests that FbIdStore finds only the ids inserted into it, that building an
 * ImageLoader creates its cache folder on external storage, and that FontStyle loads bundled
 * typefaces by name but rejects unknown ones.
 */
package com.zalrefen.banglatyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedFacebookIdsAreFound() {
        FbIdStore store = new FbIdStore(context);
        store.open();
        // insertFbid returns something whose toString is the inserted id itself.
        assertEquals("1001", store.insertFbid("1001").toString());
        store.insertFbid("1002");
        assertTrue(store.hasFbid("1001"));
        assertTrue(store.hasFbid("1002"));
        assertFalse(store.hasFbid("1003"));
    }

    @Test
    public void anImageLoaderLeavesItsCacheFolderOnDisk() {
        // The shadow must report storage as mounted before the loader is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Shutting the executor down at once keeps its threads from outliving the test.
        new ImageLoader(context).executor.shutdown();
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".Prothom-Alo-Cache").isDirectory());
    }

    @Test
    public void bundledFontsLoadByName() {
        assertNotNull(FontStyle.fromName("roboto_thin").loadTypeface(context));
        assertNotNull(FontStyle.fromName("roboto_light").loadTypeface(context));
        // An unknown name throws in fromName itself, before any typeface is loaded.
        assertThrows(IllegalArgumentException.class, () -> FontStyle.fromName("roboto_bold"));
    }
}
