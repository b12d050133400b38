/*
 * Drives the idiom screens end to end in three tests. The first checks the tab strip against the
 * classify_idiom string array and opens a detail screen from the first list row. The second covers
 * search: a blank keyword gives a hint toast, a matching keyword opens a paged result grid that
 * grows past its first 30 results, and an unmatched keyword shows the no-data view. The third
 * opens the detail screen with an Idiom in the "data" extra and with no extra at all.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.activity.IdiomActivity;
import flc.ast.activity.IdiomDetailActivity;
import flc.ast.activity.SearchIdiomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lhyp.gwjs.wnugb.R;

public class IdiomTest extends AppTest {
    @Test
    public void tabsListTheIdiomsAndARowOpensItsDetail() {
        IdiomActivity activity = start(IdiomActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The tab count must equal the number of entries in the classify_idiom array, so adding a
        // category there adds a tab.
        assertEquals(activity.getResources().getStringArray(R.array.classify_idiom).length, tabs.getTabCount());
        assertEquals(View.VISIBLE, pager.getVisibility());

        // After tab 2 is selected, only its ivTitleSelector must be visible, and tab 0's must be
        // INVISIBLE rather than GONE.
        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, tabs.getTabAt(2).getCustomView().findViewById(R.id.ivTitleSelector).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.ivTitleSelector).getVisibility());

        // The list is taken from the first fragment the manager holds, and at least 100 rows are
        // expected.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvIdiom);
        assertTrue(list.getAdapter().getItemCount() >= 100);
        clickRow(list, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdiomDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Only the length is compared: the word in the "data" extra must have four characters, the
        // length of "一马当先", whichever idiom comes first.
        assertEquals("一马当先".length(), ((Idiom) detail.getSerializableExtra("data")).getWord().length());
    }

    @Test
    public void searchPagesResultsAndHintsBlankOrUnmatchedWords() throws Exception {
        IdiomActivity activity = start(IdiomActivity.class);
        EditText search = activity.findViewById(R.id.etSearch);
        // A keyword made only of spaces counts as blank and must give the input hint toast, not
        // open the result screen.
        search.setText("  ");
        click(activity.findViewById(R.id.ivSearch));
        assertEquals(activity.getString(R.string.input_key_word_hint), toast());

        search.setText("比喻");
        click(activity.findViewById(R.id.ivSearch));
        SearchIdiomActivity results = next(activity, SearchIdiomActivity.class);
        RecyclerView grid = results.findViewById(R.id.rvIdiom);
        // The adapter must hold exactly one item more than the 30 of the first result page, so 31
        // in all.
        assertEquals(30, grid.getAdapter().getItemCount() - 1);
        grid.setVisibility(View.VISIBLE);
        // Clicking row 29, the last result of the first page, must open the detail screen.
        clickRow(grid, 29, 0);
        assertEquals(IdiomDetailActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        idle();
        // After the main looper runs, more than 30 results (plus the extra item) are expected, so
        // a further page has been added.
        assertTrue(grid.getAdapter().getItemCount() - 1 > 30);
        await(() -> results.findViewById(R.id.tvNoData).getVisibility() == View.GONE && grid.getVisibility() == View.VISIBLE);

        // The keyword is set through this static field before the activity starts, because this
        // launch carries no intent extra; the string must match no idiom, so the no-data view has
        // to appear.
        SearchIdiomActivity.sKeyContent = "不在词典里的词";
        SearchIdiomActivity none = start(SearchIdiomActivity.class);
        await(() -> none.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailShowsTheIdiomAndNothingWithoutOne() {
        // The arguments are in the order word, pinyin, explanation, derivation, example, and the
        // Idiom goes under the same "data" key that the list click uses.
        Idiom idiom = new Idiom("守株待兔", "shǒu zhū dài tù", "比喻死守经验，不知变通。", "《韩非子·五蠹》", "例");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomDetailActivity.class).putExtra("data", idiom);
        IdiomDetailActivity detail = Robolectric.buildActivity(IdiomDetailActivity.class, intent).setup().get();
        assertEquals("守株待兔", ((TextView) detail.findViewById(R.id.tvWord)).getText().toString());
        assertEquals("比喻死守经验，不知变通。", ((TextView) detail.findViewById(R.id.tvExplanation)).getText().toString());

        // Started with no "data" extra, the detail screen must leave the word view empty rather
        // than fail.
        IdiomDetailActivity empty = start(IdiomDetailActivity.class);
        assertEquals("", ((TextView) empty.findViewById(R.id.tvWord)).getText().toString());
    }
}
