/*
 * Stand-in for the novel reader's reading screen (com.stark.novelreader, not served): a plain
 * scrolling view of the book file's text under its title.
 */
package com.stark.novelreader.read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.stark.novelreader.read.bean.CollBookBean;

public class ReadActivity extends AppCompatActivity {
    public static void start(Context context, CollBookBean book, boolean collected) {
        context.startActivity(new Intent(context, ReadActivity.class).putExtra("book", book));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollBookBean book = (CollBookBean) getIntent().getSerializableExtra("book");
        setTitle(book.getTitle());
        TextView text = new TextView(this);
        text.setPadding(40, 40, 40, 40);
        text.setText(FileIOUtils.readFile2String(book.getPath()));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
