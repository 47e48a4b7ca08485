package mk.mathquiz.util;

/**
 * Key strings naming a sheet and its name, score and country fields.
 */
public class Keys  {

    public static final String KEY_CONTACTS="Sheet1";
    public static final String KEY_NAME="name";
    public static final String KEY_SCORE="score";
    public static final String KEY_COUNTRY="country";
}
