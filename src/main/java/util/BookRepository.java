package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * One preference file: "init" holds the category list, "novel" the user's novels, and each
 * category's books are stored as a JSON list under the category's name.
 */
public class BookRepository {
    public final SharedPreferences sharedPreferences;

    private BookRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static BookRepository getInstance() {
        return new BookRepository(Utils.getApp().getSharedPreferences("book", Context.MODE_PRIVATE));
    }

    public String getBooksByClassify(String classifyName) {
        return sharedPreferences.getString(classifyName, "");
    }

    public void saveBooks(String classifyName, String json) {
        sharedPreferences.edit().putString(classifyName, json).apply();
    }
}
