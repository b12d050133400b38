/* Stand-in for the novel reader's book entry (com.stark.novelreader, not served). */
package com.stark.novelreader.read.bean;

import java.io.Serializable;

public class CollBookBean implements Serializable {
    private final String path;
    private final String title;
    private final int chaptersCount;

    public CollBookBean(String path, String title, int chaptersCount) {
        this.path = path;
        this.title = title;
        this.chaptersCount = chaptersCount;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }
}
