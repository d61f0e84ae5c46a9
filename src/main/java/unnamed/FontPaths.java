/*
 * Asset-relative paths of the bold and regular font files.
 */
package unnamed;

public class FontPaths {
    public static final String BOLD_FONT_PATH = "fonts/nanum_barun_gothic_bold.ttf";
    public static final String REGULAR_FONT_PATH = "fonts/nanum_barun_gothic.ttf";
}
