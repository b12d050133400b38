/*
 * Stores one book under a single category, opens the home screen and checks that the category list
 * shows one entry and that tapping the first book row starts the reader. It then presses seven
 * buttons in turn and checks that each starts its own screen. At the end, the print flag on
 * ChooseAlbumActivity must be true and the category list must hold two entries.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.novelreader.read.ReadActivity;

import flc.ast.activity.ArticleCreatorActivity;
import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.ClassifyManageActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.activity.MyWriteActivity;
import flc.ast.activity.NovelManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import bean.BookBean;
import lhyp.gwjs.wnugb.R;

public class HomeTest extends AppTest {
    @Test
    public void launcherOpensEveryScreen() throws Exception {
        // Both media-read permissions are granted to the shadowed application before any screen
        // starts, so every screen opened in this test finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        String book = BookshelfTest.text("book.txt", "第一章\n");
        // This single stored book in the single category is why the category list is expected to
        // hold exactly one entry below.
        BookshelfTest.store("暂不分类", Arrays.asList(new BookBean("", "暂不分类", "", book, "书", "2026-01-01 08:00:00")));
        HomeActivity home = start(HomeActivity.class);
        RecyclerView classifies = home.findViewById(R.id.rvClassify);
        assertEquals(1, classifies.getAdapter().getItemCount());
        clickRow(home.findViewById(R.id.rvBook), 0, 0);
        // Robolectric's getNextStartedActivity removes the intent it returns, so the reader intent
        // is used up here and the button loop sees only its own intents.
        assertEquals(ReadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The two arrays are paired by index: buttons[i] must start screens[i], so a new button
        // needs its screen class at the same position.
        int[] buttons = {R.id.tvIdiom, R.id.tvArticle, R.id.tvWrite, R.id.tvMyWrite, R.id.tvAddBook, R.id.tvPrint, R.id.tvAddClassify};
        Class<?>[] screens = {IdiomActivity.class, ArticleCreatorActivity.class, NovelManagerActivity.class, MyWriteActivity.class,
                BookManagerActivity.class, ChooseAlbumActivity.class, ClassifyManageActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = home.findViewById(buttons[i]);
            click(button);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(true, ChooseAlbumActivity.sHasPrint);
        // One category was counted before the buttons were pressed and two are expected after, so
        // pressing them adds a category.
        assertEquals(2, classifies.getAdapter().getItemCount());
    }
}
