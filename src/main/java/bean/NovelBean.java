package bean;

/**
 * A novel the user wrote: cover path, title, text and the time it was saved.
 */
public class NovelBean {
    public String cover;
    public String title;
    public String content;
    public String time;

    public NovelBean(String cover, String title, String content, String time) {
        this.cover = cover;
        this.title = title;
        this.content = content;
        this.time = time;
    }
}
