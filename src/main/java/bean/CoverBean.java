package bean;

/**
 * A preset category cover: its label, whether it is chosen, and its drawable.
 */
public class CoverBean {
    public String name;
    public boolean selected;
    public Integer coverRes;

    public CoverBean(String name, boolean selected, Integer coverRes) {
        this.name = name;
        this.selected = selected;
        this.coverRes = coverRes;
    }
}
