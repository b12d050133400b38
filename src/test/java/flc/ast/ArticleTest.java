/*
 * Checks the article generator screens: a title and a chosen length lead to a detail screen whose
 * text has exactly that length and can be copied, while a missing title or an out-of-range length
 * only shows a hint. chooseLength fills the number dialog opened from the length field and
 * confirms it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.activity.ArticleCreatorActivity;
import flc.ast.activity.ArticleDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import lhyp.gwjs.wnugb.R;

public class ArticleTest extends AppTest {
    private static void chooseLength(ArticleCreatorActivity activity, String length) {
        click(activity.findViewById(R.id.tvLength));
        // The number dialog is the most recently shown dialog, found through the shadow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNumber)).setText(length);
        click(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void titleAndLengthGiveAnArticleThatCanBeCopied() {
        ArticleCreatorActivity creator = start(ArticleCreatorActivity.class);
        ((EditText) creator.findViewById(R.id.etTitle)).setText("春天");
        chooseLength(creator, "300");
        assertEquals("300", ((TextView) creator.findViewById(R.id.tvLength)).getText().toString());
        click(creator.findViewById(R.id.ivSearch));

        ArticleDetailActivity detail = next(creator, ArticleDetailActivity.class);
        // Lets work posted to the main thread finish before the article text is read.
        idle();
        String article = ((TextView) detail.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(article.contains("春天"));
        // The generated text must include the title and be exactly as long as requested, 300
        // characters.
        assertEquals(300, article.length());
        click(detail.findViewById(R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(article, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(detail.getString(R.string.have_copy), toast());
    }

    @Test
    public void emptyTitleOrLengthOutOfRangeGivesHints() {
        ArticleCreatorActivity creator = start(ArticleCreatorActivity.class);
        click(creator.findViewById(R.id.ivSearch));
        assertEquals(creator.getString(R.string.please_input_title), toast());

        ((EditText) creator.findViewById(R.id.etTitle)).setText("春天");
        // Both 0 and 20000 lie outside the accepted range and give the same hint.
        for (String length : new String[]{"0", "20000"}) {
            chooseLength(creator, length);
            click(creator.findViewById(R.id.ivSearch));
            assertEquals(creator.getString(R.string.char_least_zero_hint), toast());
            // getNextStartedActivity consumes what was started, so null means this tap started
            // nothing.
            assertNull(shadowOf(creator).getNextStartedActivity());
        }
    }
}
