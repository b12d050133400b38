/*
 * Stand-in for the article-writing service (com.stark.articlegen.lib; its server cannot be had).
 * It composes paragraphs on the theme from a few sentence patterns, cut to at most maxLength
 * characters, and answers on the main thread.
 */
package com.stark.articlegen.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ArticleGenModule {
    private static final String[] PATTERNS = {
            "说起“%s”，每个人心里都有自己的答案。",
            "%s并不遥远，它就藏在日常生活的点滴之中。",
            "当我们静下心来思考%s，便能看清前行的方向。",
            "有人为%s付出汗水，也有人因%s收获喜悦。",
            "总之，%s值得我们用心去体会、去珍惜。\n"
    };

    public static ArticleGenModule articleGenApi() {
        return new ArticleGenModule();
    }

    public void genArticle(LifecycleOwner owner, String theme, int maxLength, INewReqRetCallback<String> callback) {
        StringBuilder article = new StringBuilder();
        for (int i = 0; article.length() < maxLength; i++) {
            article.append(PATTERNS[i % PATTERNS.length].replace("%s", theme));
        }
        String text = article.substring(0, Math.max(0, maxLength));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(200, "success", text));
    }
}
