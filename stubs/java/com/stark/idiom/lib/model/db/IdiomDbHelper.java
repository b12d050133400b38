/*
 * Stand-in for the idiom library's database (com.stark.idiom.lib, not served). It queries the
 * idiom list shipped beside it (idiom/idioms.tsv: word, pinyin, explanation, derivation, example
 * per line). Pages are numbered from 0.
 */
package com.stark.idiom.lib.model.db;

import com.stark.idiom.lib.model.bean.Idiom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper {
    private static List<Idiom> sIdioms;

    private static synchronized List<Idiom> all() {
        if (sIdioms == null) {
            sIdioms = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    IdiomDbHelper.class.getResourceAsStream("/idiom/idioms.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\t", -1);
                    if (f.length == 5) {
                        sIdioms.add(new Idiom(f[0], f[1], f[2], f[3], f[4]));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sIdioms;
    }

    private static void answer(List<Idiom> matches, int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        int from = Math.min(page * pageSize, matches.size());
        callback.onResult(new ArrayList<>(matches.subList(from, Math.min(from + pageSize, matches.size()))));
    }

    public static void getByPage(int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        answer(all(), page, pageSize, callback);
    }

    /**
     * Idioms whose word or explanation contains the keyword.
     */
    public static void getByKeyWord(String keyWord, int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        List<Idiom> matches = new ArrayList<>();
        for (Idiom idiom : all()) {
            if (idiom.getWord().contains(keyWord) || idiom.getExplanation().contains(keyWord)) {
                matches.add(idiom);
            }
        }
        answer(matches, page, pageSize, callback);
    }

    /**
     * Idioms whose pinyin starts with the letter (tone marks aside); a null letter takes all.
     */
    public static void getByFirstLetter(String letter, int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        List<Idiom> matches = new ArrayList<>();
        for (Idiom idiom : all()) {
            String pinyin = Normalizer.normalize(idiom.getPinyin(), Normalizer.Form.NFD);
            if (letter == null || pinyin.regionMatches(true, 0, letter, 0, 1)) {
                matches.add(idiom);
            }
        }
        answer(matches, page, pageSize, callback);
    }
}
