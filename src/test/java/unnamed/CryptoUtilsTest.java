/*
 * Round-trips text, including non-ASCII characters, through CryptoUtils. It checks that changed
 * input, input that is too short, and null all come back as null rather than throwing. The sealed
 * form is Base64 without line wraps, and the tests decode and re-encode it that way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decryptsWhatItEncrypted() {
        String sealed = CryptoUtils.encrypt(context, "番茄炒蛋 x3");
        assertEquals("番茄炒蛋 x3", CryptoUtils.decrypt(context, sealed));
        // A fresh IV each time.
        assertNotEquals(sealed, CryptoUtils.encrypt(context, "番茄炒蛋 x3"));
    }

    @Test
    public void changedShortOrMissingInputGivesNull() {
        byte[] sealed = Base64.decode(CryptoUtils.encrypt(context, "eggs"), Base64.NO_WRAP);
        // Flips one bit in the first byte, then in the last byte. Either change must make
        // decryption return null.
        for (int i : new int[] {0, sealed.length - 1}) {
            byte[] changed = sealed.clone();
            changed[i] ^= 1;
            assertNull(CryptoUtils.decrypt(context, Base64.encodeToString(changed, Base64.NO_WRAP)));
        }
        // A 12-byte input with nothing after it also gives null.
        assertNull(CryptoUtils.decrypt(context, Base64.encodeToString(new byte[12], Base64.NO_WRAP)));
        assertNull(CryptoUtils.decrypt(context, null));
        assertNull(CryptoUtils.encrypt(context, null));
    }
}
