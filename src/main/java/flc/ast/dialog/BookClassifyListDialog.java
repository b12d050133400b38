/*
 * Shows the stored category list in a vertical list inside a dialog, reports the tapped category's
 * name through ClassifyListener and then closes. The list is read from preferences once, while the
 * dialog is built, so categories added later appear only in a new dialog.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.ClassifyAdapter;

import java.util.List;

import lhyp.gwjs.wnugb.R;

import bean.BookBean;
import token.BookListTypeToken;
import util.BookRepository;
import util.GsonUtil;

/**
 * Lists the categories stored under "init"; a tap hands the chosen name on.
 */
public class BookClassifyListDialog extends Dialog {
    private ClassifyListener listener;

    public BookClassifyListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_book_classify_list);
        RecyclerView rvClassify = findViewById(R.id.rvClassify);
        rvClassify.setLayoutManager(new LinearLayoutManager(context));
        ClassifyAdapter adapter = new ClassifyAdapter();
        rvClassify.setAdapter(adapter);
        // An absent "init" key reads as an empty string, which GsonUtil turns into null rather
        // than an empty list.
        List<BookBean> classifies = GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString("init", ""),
                new BookListTypeToken<List<BookBean>>() {
                }.getType());
        adapter.setList(classifies);
        // setListener must be called before the first tap; the name is taken from the adapter's
        // item at the tapped position.
        adapter.setOnItemClickListener((a, view, position) -> {
            listener.onClassify(adapter.getItem(position).name);
            dismiss();
        });
    }

    public void setListener(ClassifyListener listener) {
        this.listener = listener;
    }

    public interface ClassifyListener {
        void onClassify(String classifyName);
    }
}
