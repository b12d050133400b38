package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.novelreader.read.ReadActivity;

import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ClassifyManageActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LocalNovelFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.BookBean;
import lhyp.gwjs.wnugb.R;
import token.BookListTypeToken;
import util.BookRepository;
import util.GsonUtil;

/**
 * Exercises the bookshelf flow end to end: categories on the home screen, a category's book list,
 * adding, editing, moving and deleting books, and creating and renaming categories. State lives in
 * the same preferences BookRepository uses, with "init" holding the category list and each
 * category's books under its name, so the tests seed data with store and check results with
 * stored. Before each test setUp grants media and storage access and writes two text files to
 * external storage.
 */
public class BookshelfTest extends AppTest {
    /**
     * Base64 image bytes that image() writes out as a photo file.
     */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    /**
     * Paths of the two text files written in setUp; books point at them through bookPath.
     */
    String novel;
    String diary;

    /**
     * Writes data to a file of that name under external storage, replacing any earlier content,
     * and returns its path.
     */
    static String file(String name, byte[] data) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), data);
        return file.getPath();
    }

    static String text(String name, String text) throws Exception {
        return file(name, text.getBytes(StandardCharsets.UTF_8));
    }

    static String image(String name) throws Exception {
        return file(name, Base64.decode(PNG, Base64.DEFAULT));
    }

    /**
     * Reads the JSON list under key as BookBean objects; an absent key reads as an empty string,
     * which gives null.
     */
    static List<BookBean> stored(String key) {
        return GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString(key, ""), new BookListTypeToken<List<BookBean>>() {
        }.getType());
    }

    /**
     * Each getInstance wraps the same named preferences object, and apply updates it in memory at
     * once, so a screen started right after sees the value.
     */
    static void store(String key, Object value) {
        BookRepository.getInstance().sharedPreferences.edit().putString(key, GsonUtil.toJson(value)).apply();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        // Grants media and all-files access, and maps the app's uid to its own package so lookups
        // by uid find it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(
                RuntimeEnvironment.getApplication().getApplicationInfo().uid, RuntimeEnvironment.getApplication().getPackageName());
        // Both files end in .txt, which is why the file picker tests expect exactly two rows; the
        // novel's row is expected to show 4 chapters.
        novel = text("novel.txt", "序\n第一章 出发\n路上\n第二章 相遇\n第三章 归来\n");
        diary = text("diary.txt", "今天晴。\n");
        // Home row 0 is the first category and row 1 the second, which has no books until a test
        // stores some.
        store("init", Arrays.asList(new BookBean("暂不分类", R.drawable.aa1, null), new BookBean("武侠", R.drawable.aa2, null)));
    }

    static ClassifyListActivity openClassify(int position) {
        HomeActivity home = start(HomeActivity.class);
        clickRow(home.findViewById(R.id.rvClassify), position, 0);
        // next also asserts that the tap started ClassifyListActivity and not another screen.
        return next(home, ClassifyListActivity.class);
    }

    @Test
    public void classifyListsItsBooksNewestFirstAndOpensTheReader() {
        // Stored oldest first, so the row-0 checks below show the list sorts newest first.
        store("武侠", Arrays.asList(new BookBean("", "武侠", "", diary, "日记", "2026-01-01 08:00:00"),
                new BookBean("", "武侠", "", novel, "小说", "2026-03-01 08:00:00")));
        ClassifyListActivity list = openClassify(1);
        RecyclerView books = list.findViewById(R.id.rvBookList);
        // clickRow lays the list out before tapping, so row 0's view holder exists for the checks
        // that follow.
        clickRow(books, 0, 0);
        assertEquals("小说", ((TextView) books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText());
        assertEquals("共4章节", ((TextView) books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvChapter)).getText());
        ReadActivity reader = next(list, ReadActivity.class);
        // The reader's content root holds a page whose first child is the text; it must already
        // contain the second chapter's heading.
        ViewGroup page = (ViewGroup) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().contains("第二章 相遇"));

        // The first category has no stored books, so its list shows the empty view.
        assertEquals(View.VISIBLE, openClassify(0).findViewById(R.id.llEmpty).getVisibility());

        List<BookBean> sameSecond = new ArrayList<>();
        // 32 books whose times differ only in the last digit, i % 3, so most share a timestamp;
        // all 32 must still be listed.
        for (int i = 0; i < 32; i++) {
            sameSecond.add(new BookBean("", "武侠", "", diary, "日记" + i, "2026-01-01 08:00:0" + i % 3));
        }
        store("武侠", sameSecond);
        assertEquals(32, ((RecyclerView) openClassify(1).findViewById(R.id.rvBookList)).getAdapter().getItemCount());
    }

    @Test
    public void addingABookAsksForCoverFileAndNameInTurn() throws Exception {
        // One photo for the cover picker; the two text files from setUp are what the file picker
        // finds.
        image("cover.png");
        store("武侠", Arrays.asList(new BookBean("", "武侠", "", diary, "日记", "2026-01-01 08:00:00")));
        ClassifyListActivity list = openClassify(0);
        click(list.findViewById(R.id.ivAddBook));
        BookManagerActivity manager = next(list, BookManagerActivity.class);
        // Save checks cover, then file, then name, each missing item giving its own hint.
        click(manager.findViewById(R.id.ivSave));
        assertEquals(manager.getString(R.string.no_book_cover_hint), toast());

        click(manager.findViewById(R.id.ivCover));
        ChooseAlbumActivity album = next(manager, ChooseAlbumActivity.class);
        RecyclerView photos = album.findViewById(R.id.rvAlbumList);
        // The photo list loads in the background; cover.png is the only image, so one row is
        // expected.
        await(() -> photos.getAdapter().getItemCount() == 1);
        clickRow(photos, 0, 0);
        click(album.findViewById(R.id.ivConfirm));
        // Hands the album's result back to the manager, as the system would when the album
        // finishes.
        returnTo(manager, album);
        click(manager.findViewById(R.id.ivSave));
        assertEquals(manager.getString(R.string.no_file_hint), toast());

        click(manager.findViewById(R.id.rlChoose));
        LocalNovelFileActivity files = next(manager, LocalNovelFileActivity.class);
        RecyclerView found = files.findViewById(R.id.rvBook);
        await(() -> found.getAdapter().getItemCount() == 2);
        clickRow(found, 0, 0);
        returnTo(manager, files);
        click(manager.findViewById(R.id.ivSave));
        assertEquals(manager.getString(R.string.no_book_name_hint), toast());

        click(manager.findViewById(R.id.rlClassify));
        // The category dialog lists the entries under "init", so row 1 is the second category.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvClassify), 1, 0);
        assertEquals("武侠", text(manager, R.id.tvClassify));
        ((EditText) manager.findViewById(R.id.etBookName)).setText("新书");
        click(manager.findViewById(R.id.ivSave));
        assertEquals(manager.getString(R.string.save_success), toast());
        assertTrue(manager.isFinishing());
        List<BookBean> books = stored("武侠");
        // The new book is appended after the one already stored; its path is one of the two .txt
        // files.
        assertEquals(2, books.size());
        assertEquals("新书", books.get(1).bookName);
        assertTrue(books.get(1).bookPath.endsWith(".txt"));
    }

    @Test
    public void bookFilePickerListsTextFilesAndReturnsThePath() throws Exception {
        image("photo.png");
        LocalNovelFileActivity files = start(LocalNovelFileActivity.class);
        RecyclerView found = files.findViewById(R.id.rvBook);
        // photo.png is not offered: only the two text files appear.
        await(() -> found.getAdapter().getItemCount() == 2);
        clickRow(found, 1, 0);
        View row = found.findViewHolderForAdapterPosition(1).itemView;
        String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
        assertTrue(((TextView) row.findViewById(R.id.tvPath)).getText().toString().startsWith("存储空间/"));
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
        // The result extra bookPath must name the same file as the tapped row.
        assertEquals(name, new File(shadowOf(files).getResultIntent().getStringExtra("bookPath")).getName());
    }

    @Test
    public void editingMovesABookAndDeletingRemovesIt() {
        store("武侠", Arrays.asList(new BookBean("", "武侠", "", novel, "小说", "2026-03-01 08:00:00"),
                new BookBean("", "武侠", "", diary, "日记", "2026-01-01 08:00:00")));
        ClassifyListActivity list = openClassify(1);
        RecyclerView books = list.findViewById(R.id.rvBookList);
        // Taps the edit control inside row 0 instead of the row, which opens the edit-or-delete
        // dialog.
        clickRow(books, 0, R.id.ivEdit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit));
        BookManagerActivity manager = next(list, BookManagerActivity.class);
        assertEquals("小说", text(manager, R.id.etBookName));
        click(manager.findViewById(R.id.rlClassify));
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvClassify), 0, 0);
        click(manager.findViewById(R.id.ivSave));
        // After the result comes back the list holds one book, and the moved book is stored under
        // the first category.
        returnTo(list, manager);
        assertEquals(1, books.getAdapter().getItemCount());
        assertEquals("小说", stored("暂不分类").get(0).bookName);

        clickRow(books, 0, R.id.ivEdit);
        // Delete opens a confirmation dialog, which is then the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals(list.getString(R.string.delete_success), toast());
        // The key now holds an empty list, not nothing: stored must return a list for size to be
        // read.
        assertEquals(0, stored("武侠").size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void categoriesAreCreatedAndRenamedWithTheirBooks() {
        store("武侠", Arrays.asList(new BookBean("", "武侠", "", novel, "小说", "2026-03-01 08:00:00")));
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvAddClassify));
        ClassifyManageActivity manage = next(home, ClassifyManageActivity.class);
        EditText name = manage.findViewById(R.id.etClassifyName);
        name.setText("武侠");
        click(manage.findViewById(R.id.ivSave));
        assertEquals(manage.getString(R.string.classify_name_exist_hint), toast());
        // Whitespace alone counts as no name.
        name.setText(" ");
        click(manage.findViewById(R.id.ivSave));
        assertEquals(manage.getString(R.string.no_classify_name_hint), toast());
        // Choosing cover row 0 still leaves save refusing with the no-picture hint; row 3 is
        // accepted and stored as drawable aa3.
        clickRow(manage.findViewById(R.id.rvCover), 0, 0);
        name.setText("言情");
        click(manage.findViewById(R.id.ivSave));
        assertEquals(manage.getString(R.string.no_chose_pic_hint), toast());
        clickRow(manage.findViewById(R.id.rvCover), 3, 0);
        click(manage.findViewById(R.id.ivSave));
        // New categories are appended, so index 2 is the one just created.
        assertEquals(R.drawable.aa3, (int) stored("init").get(2).coverRes);
        assertEquals("言情", stored("init").get(2).name);

        ClassifyListActivity list = openClassify(1);
        click(list.findViewById(R.id.tvTitle));
        ClassifyManageActivity rename = next(list, ClassifyManageActivity.class);
        // Saving straight away is refused as an existing name, and so is the first category's name
        // below.
        click(rename.findViewById(R.id.ivSave));
        assertEquals(manage.getString(R.string.classify_name_exist_hint), toast());
        EditText newName = rename.findViewById(R.id.etClassifyName);
        newName.setText("暂不分类");
        clickRow(rename.findViewById(R.id.rvCover), 3, 0);
        click(rename.findViewById(R.id.ivSave));
        assertEquals(manage.getString(R.string.classify_name_exist_hint), toast());
        // Surrounding spaces are trimmed; the category keeps index 1, its books move to the new
        // key with classifyName updated, and the old key no longer holds the book.
        newName.setText(" 古龙 ");
        click(rename.findViewById(R.id.ivSave));
        assertEquals("古龙", stored("init").get(1).name);
        assertEquals("小说", stored("古龙").get(0).bookName);
        assertEquals("古龙", stored("古龙").get(0).classifyName);
        assertFalse(BookRepository.getInstance().getBooksByClassify("武侠").contains("小说"));
    }
}
