/* Stand-in for the idiom library's entry (com.stark.idiom.lib, not served). */
package com.stark.idiom.lib.model.bean;

import java.io.Serializable;

public class Idiom implements Serializable {
    private final String word;
    private final String pinyin;
    private final String explanation;
    private final String derivation;
    private final String example;

    public Idiom(String word, String pinyin, String explanation, String derivation, String example) {
        this.word = word;
        this.pinyin = pinyin;
        this.explanation = explanation;
        this.derivation = derivation;
        this.example = example;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getDerivation() {
        return derivation;
    }

    public String getExample() {
        return example;
    }
}
