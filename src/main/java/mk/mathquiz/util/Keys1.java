package mk.mathquiz.util;

/**
 * Uses the same sheet name as Keys, but its field keys end in 22, and it adds a serial-number key.
 */
public class Keys1 {

    public static final String KEY_SNO="sno22";

    public static final String KEY_CONTACTS="Sheet1";
    public static final String KEY_NAME="name22";
    public static final String KEY_SCORE="score22";
    public static final String KEY_COUNTRY="country22";
}
