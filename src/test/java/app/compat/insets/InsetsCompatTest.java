/*
 * Checks that insets from WindowInsets and from a cutout Rect merge side by side and convert back
 * to platform Insets, and that all-zero values give the shared EMPTY instance.
 */
package app.compat.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsCompatTest {

    @Test
    public void unitesWindowInsetsWithACutoutAndGoesBackToPlatformInsets() {
        WindowInsets windowInsets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        InsetsCompat bars = InsetsCompat.fromInsets(windowInsets.getInsets(WindowInsets.Type.systemBars()));
        // union keeps the larger value per side: left max(0, 8) = 8, top max(24, 30) = 30, right
        // 0, bottom max(48, 0) = 48.
        InsetsCompat united = InsetsCompat.union(bars, InsetsCompat.fromRect(new Rect(8, 30, 0, 0)));

        assertEquals(InsetsCompat.of(8, 30, 0, 48), united);
        assertEquals(Insets.of(8, 30, 0, 48), united.toPlatformInsets());
        assertSame(InsetsCompat.EMPTY, InsetsCompat.of(0, 0, 0, 0));
    }
}
