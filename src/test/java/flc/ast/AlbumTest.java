/*
 * Drives the photo picker screen through its outcomes: picking exactly one photo returns its path,
 * an empty list shows an image that tells missing files from missing permission, and print mode
 * sends the chosen photo to Android printing. Photos are written with BookshelfTest.image, and
 * PrintManager is replaced by a shadow that records the job name instead of printing.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.adapter.PhoneAlbumAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import lhyp.gwjs.wnugb.R;

@Config(shadows = AlbumTest.RecordingPrintManager.class)
public class AlbumTest extends AppTest {
    /**
     * Only print is replaced; returning null is enough because the tests read sJobName, not the
     * job.
     */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static so the test can read it after the activity calls print; it keeps its value from
         * one test to the next.
         */
        static String sJobName;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            sJobName = printJobName;
            return null;
        }
    }

    private static ChooseAlbumActivity open(boolean permission, boolean print) throws Exception {
        // Set before start, since the screen is created inside start.
        ChooseAlbumActivity.sHasPermission = permission;
        ChooseAlbumActivity.sHasPrint = print;
        ChooseAlbumActivity album = start(ChooseAlbumActivity.class);
        // Listing runs off the main thread; await polls up to 300 rounds of 20 ms until either the
        // list or the empty image is shown.
        await(() -> album.findViewById(R.id.rvAlbumList).getVisibility() == View.VISIBLE
                || album.findViewById(R.id.ivEmpty).getVisibility() == View.VISIBLE);
        return album;
    }

    private static int emptyImage(Activity album) {
        // The drawable resource id the empty image was built from, which tells the two empty
        // states apart.
        return shadowOf(((ImageView) album.findViewById(R.id.ivEmpty)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void picksExactlyOnePhotoAndReturnsItsPath() throws Exception {
        BookshelfTest.image("a.png");
        BookshelfTest.image("b.png");
        BookshelfTest.image("c.png");
        ChooseAlbumActivity album = open(true, false);
        click(album.findViewById(R.id.ivConfirm));
        // Confirming with nothing chosen only shows a hint.
        assertEquals(album.getString(R.string.please_choose_photo_hint), toast());

        RecyclerView grid = album.findViewById(R.id.rvAlbumList);
        PhoneAlbumAdapter adapter = (PhoneAlbumAdapter) grid.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Tapping row 2 and then row 1 must leave only row 1 checked: a new pick clears the
        // previous one.
        clickRow(grid, 2, 0);
        clickRow(grid, 1, 0);
        int checked = 0;
        for (SelectMediaEntity entity : adapter.getData()) {
            checked += entity.isChecked() ? 1 : 0;
        }
        assertEquals(1, checked);
        assertTrue(adapter.getItem(1).isChecked());
        click(album.findViewById(R.id.ivConfirm));
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(adapter.getItem(1).getPath(), shadowOf(album).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void showsWhyNothingIsListed() throws Exception {
        // With permission and no photo written in this test the empty image is wuwenjian; without
        // permission it is wuquanxian even though a photo now exists.
        assertEquals(R.drawable.wuwenjian, emptyImage(open(true, false)));
        BookshelfTest.image("a.png");
        assertEquals(R.drawable.wuquanxian, emptyImage(open(false, false)));
    }

    @Test
    public void printModeHandsThePhotoToAndroidPrinting() throws Exception {
        BookshelfTest.image("garden.png");
        ChooseAlbumActivity album = open(true, true);
        clickRow(album.findViewById(R.id.rvAlbumList), 0, 0);
        click(album.findViewById(R.id.ivConfirm));
        // The job is named after the chosen photo's file name.
        assertEquals("garden.png", RecordingPrintManager.sJobName);
    }
}
