/*
 * Builds the reader's book entry for a file path, together with the number of chapter-heading
 * lines found in the file.
 */
package converter;

import com.blankj.utilcode.util.FileIOUtils;
import com.stark.novelreader.read.bean.CollBookBean;

import java.util.List;
import java.util.regex.Pattern;

import util.BookFileUtil;

/**
 * Turns a local book file into the reader's book entry, counting its chapter headings.
 */
public class BookConverter {
    /**
     * A heading is a line that, after optional whitespace, has 第, then ASCII digits, full-width
     * digits or numeral characters, then one of 章节回卷. For example, "  第12章" counts as one heading.
     */
    private static final Pattern CHAPTER = Pattern.compile("^\\s*第[0-9０-９零〇一二两三四五六七八九十百千万]+[章节回卷]");

    public static CollBookBean toCollBook(String path) {
        if (path == null) {
            return null;
        }
        int chapters = 0;
        List<String> lines = FileIOUtils.readFile2List(path);
        // A file that cannot be read gives null lines, so its chapter count stays zero instead of
        // throwing.
        if (lines != null) {
            for (String line : lines) {
                if (CHAPTER.matcher(line).find()) {
                    chapters++;
                }
            }
        }
        return new CollBookBean(path, BookFileUtil.getFileName(path), chapters);
    }
}
