/*
 * Covers the user's own novels: writing one from the home screen, listing them, and editing and
 * deleting one. The helper novels() reads the list back as JSON from the "novel" key in
 * BookRepository's shared preferences, the key the tests also write directly to seed data. Writing
 * goes through two screens: NovelManagerActivity asks for a title and a cover picked from the
 * album, and DetailNovelActivity takes the text and saves it. Each missing input must give its own
 * hint toast, in the order shown. Editing opens a dialog from a row's ivEdit view, and its choices
 * lead to the title-and-cover screen, the text editor or a delete confirmation.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.DetailNovelActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyWriteActivity;
import flc.ast.activity.NovelManagerActivity;
import flc.ast.activity.QueryNovelActivity;
import flc.ast.adapter.NovelAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.NovelBean;
import lhyp.gwjs.wnugb.R;
import util.BookRepository;
import util.GsonUtil;

public class NovelTest extends AppTest {
    /**
     * Reads the "novel" key that the tests seed with GsonUtil.toJson, so writes and reads share
     * one JSON form of List<NovelBean>.
     */
    static List<NovelBean> novels() {
        return GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString("novel", ""), new TypeToken<List<NovelBean>>() {
        }.getType());
    }

    /**
     * The row must contain a TextView with that id, or the cast fails.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void writingANovelAsksForCoverTitleAndTextThenSavesIt() throws Exception {
        // The permissions are granted before the album screen opens, which is where the cover is
        // picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The final assertion expects the saved cover path to end in this same name, "cover.png".
        BookshelfTest.image("cover.png");
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvWrite));
        NovelManagerActivity info = next(home, NovelManagerActivity.class);
        ((EditText) info.findViewById(R.id.etTitle)).setText("山居");
        // Only a title has been entered, so pressing Next must give the cover-and-title hint
        // instead of opening the editor.
        click(info.findViewById(R.id.ivNext));
        assertEquals(info.getString(R.string.add_cover_title_hint), toast());
        click(info.findViewById(R.id.ivCover));
        ChooseAlbumActivity album = next(info, ChooseAlbumActivity.class);
        // The album list is waited for until it is visible, since its first row is clicked next.
        await(() -> album.findViewById(R.id.rvAlbumList).getVisibility() == View.VISIBLE);
        clickRow(album.findViewById(R.id.rvAlbumList), 0, 0);
        click(album.findViewById(R.id.ivConfirm));
        // Back on the info screen with a cover chosen, Next now opens the text editor.
        returnTo(info, album);
        click(info.findViewById(R.id.ivNext));

        DetailNovelActivity editor = next(info, DetailNovelActivity.class);
        // Saving with no text gives the no-content hint, and saving with text but an empty title
        // gives the no-title hint, so each check is reached on its own.
        click(editor.findViewById(R.id.ivSave));
        assertEquals(editor.getString(R.string.no_content_hint), toast());
        ((EditText) editor.findViewById(R.id.etContent)).setText("清晨的山。");
        ((EditText) editor.findViewById(R.id.etTitle)).setText("");
        click(editor.findViewById(R.id.ivSave));
        assertEquals(editor.getString(R.string.no_title_hint), toast());
        ((EditText) editor.findViewById(R.id.etTitle)).setText("山居");
        click(editor.findViewById(R.id.ivSave));
        // A successful save is confirmed with this literal two-line message, not a string
        // resource.
        assertEquals("已保存\n请前往 个人中心-我写的书 中查看", toast());
        NovelBean saved = novels().get(0);
        // The saved time must have 19 characters, the length of a "yyyy-MM-dd HH:mm:ss" value such
        // as "2026-01-01 08:00:00".
        assertEquals(Arrays.asList("山居", "清晨的山。", 19), Arrays.asList(saved.title, saved.content, saved.time.length()));
        assertEquals(true, saved.cover.endsWith("cover.png"));
    }

    @Test
    public void myWritingsListNewestFirstAndOpenANovel() {
        // With nothing stored under "novel", the no-data layout must be visible.
        assertEquals(View.VISIBLE, start(MyWriteActivity.class).findViewById(R.id.llNoData).getVisibility());
        // The arguments are cover, title, content and time, and the older novel is stored first,
        // so row 0 showing the newer one proves the list is sorted newest first.
        BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(Arrays.asList(
                new NovelBean("a.png", "旧作", "旧", "2025-01-02 03:04:05"), new NovelBean("b.png", "新作", "新", "2026-01-02 03:04:05")))).apply();
        MyWriteActivity list = start(MyWriteActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvNovel);
        clickRow(rows, 0, 0);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The list shows the time cut to minutes, so "2026-01-02 03:04:05" appears as "2026-01-02
        // 03:04".
        assertEquals(Arrays.asList("新作", "2026-01-02 03:04"), Arrays.asList(text(first, R.id.tvTitle), text(first, R.id.tvTime)));
        QueryNovelActivity query = next(list, QueryNovelActivity.class);
        // The query screen opened by the click on row 0 must show "新", the text of the newer
        // novel.
        assertEquals("新", ((TextView) query.findViewById(R.id.tvContent)).getText().toString());

        List<NovelBean> sameSecond = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            // i % 3 cycles the seconds through 0, 1 and 2, so i = 4 gives "2026-01-02 03:04:01"
            // and about a third of the novels share each time; all 32 must still be listed.
            sameSecond.add(new NovelBean("a.png", "作" + i, "文", "2026-01-02 03:04:0" + i % 3));
        }
        BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(sameSecond)).apply();
        assertEquals(32, ((RecyclerView) start(MyWriteActivity.class).findViewById(R.id.rvNovel)).getAdapter().getItemCount());
    }

    @Test
    public void novelsAreEditedAndDeletedFromMyWritings() {
        BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(Arrays.asList(
                new NovelBean("a.png", "旧作", "旧", "2025-01-02 03:04:05")))).apply();
        MyWriteActivity list = start(MyWriteActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvNovel);
        // The click goes to the row's ivEdit view rather than the row itself, which opens the
        // dialog that ShadowDialog.getLatestDialog returns.
        clickRow(rows, 0, R.id.ivEdit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvEditInfo));
        NovelManagerActivity info = next(list, NovelManagerActivity.class);
        ((EditText) info.findViewById(R.id.etTitle)).setText("改名");
        click(info.findViewById(R.id.ivNext));
        returnTo(list, info);
        // After returning, item 0 of the same adapter must already carry the new title, without
        // restarting the list screen.
        assertEquals("改名", ((NovelAdapter) rows.getAdapter()).getItem(0).title);

        clickRow(rows, 0, R.id.ivEdit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvEditContent));
        DetailNovelActivity editor = next(list, DetailNovelActivity.class);
        ((EditText) editor.findViewById(R.id.etContent)).setText("新的内容");
        click(editor.findViewById(R.id.ivSave));
        returnTo(list, editor);
        // Changing only the text must keep the new title and the original "a.png" cover in
        // storage.
        assertEquals(Arrays.asList("改名", "新的内容", "a.png"), Arrays.asList(novels().get(0).title, novels().get(0).content, novels().get(0).cover));

        clickRow(rows, 0, R.id.ivEdit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        // Delete opens a second dialog, now the latest one, and only its confirm button removes
        // the novel, which empties storage and shows the no-data layout.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals(0, novels().size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.llNoData).getVisibility());
    }
}
