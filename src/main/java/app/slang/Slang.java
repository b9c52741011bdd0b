/*
 * A plain holder with public mutable fields; the favourite flag is a string, as getFavouriteFlag
 * returns it, not a boolean.
 */
package app.slang;

/**
 * One dictionary entry; favourite is "1" for a favourite, else "0".
 */
public class Slang {
    public String id;
    public String slang;
    public String meaning;
    public String favourite;

    public Slang(String id, String slang, String meaning, String favourite) {
        this.id = id;
        this.slang = slang;
        this.meaning = meaning;
        this.favourite = favourite;
    }
}
