/*
 * Holds either one category or one book in a single flat type. The first constructor fills the
 * category fields and the second fills the book fields, leaving the other group null. Lists of
 * these beans are stored as JSON. equals and hashCode compare every field, so two beans read back
 * from the same stored text are equal.
 */
package bean;

import java.util.Objects;

/**
 * A category (name, coverRes or coverPath) or a book (its category's cover and name, the book's
 * cover, path, name and creation time). Beans read back from JSON match by value.
 */
public class BookBean {
    public String name;
    /**
     * Preset drawable id of a category. It is boxed so that a bean without a preset can hold null.
     */
    public Integer coverRes;
    public String coverPath;

    public String classifyCover;
    public String classifyName;
    public String bookCover;
    public String bookPath;
    public String bookName;
    public String createTime;

    public BookBean(String name, Integer coverRes, String coverPath) {
        this.name = name;
        this.coverRes = coverRes;
        this.coverPath = coverPath;
    }

    public BookBean(String classifyCover, String classifyName, String bookCover, String bookPath, String bookName, String createTime) {
        this.classifyCover = classifyCover;
        this.classifyName = classifyName;
        this.bookCover = bookCover;
        this.bookPath = bookPath;
        this.bookName = bookName;
        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BookBean)) {
            return false;
        }
        BookBean b = (BookBean) o;
        // Objects.equals counts two nulls as equal, so a category bean and a book bean differ only
        // through the fields that one of them sets.
        return Objects.equals(name, b.name) && Objects.equals(coverRes, b.coverRes) && Objects.equals(coverPath, b.coverPath)
                && Objects.equals(classifyCover, b.classifyCover) && Objects.equals(classifyName, b.classifyName)
                && Objects.equals(bookCover, b.bookCover) && Objects.equals(bookPath, b.bookPath)
                && Objects.equals(bookName, b.bookName) && Objects.equals(createTime, b.createTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, coverRes, coverPath, classifyCover, classifyName, bookCover, bookPath, bookName, createTime);
    }
}
