package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import lhyp.gwjs.wnugb.R;

public class HomeTest extends AppTest {
    @Test
    public void launcherOpensEveryScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = start(HomeActivity.class);
        RecyclerView classifies = home.findViewById(R.id.rvClassify);
        assertEquals(1, classifies.getAdapter().getItemCount());

        int[] buttons = {R.id.tvIdiom, R.id.tvArticle, R.id.tvWrite, R.id.tvMyWrite, R.id.tvAddBook, R.id.tvPrint, R.id.tvAddClassify};
        Class<?>[] screens = {IdiomActivity.class, ArticleCreatorActivity.class, NovelManagerActivity.class, MyWriteActivity.class,
                BookManagerActivity.class, ChooseAlbumActivity.class, ClassifyManageActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = home.findViewById(buttons[i]);
            click(button);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(true, ChooseAlbumActivity.sHasPrint);
        assertEquals(2, classifies.getAdapter().getItemCount());
    }
}
