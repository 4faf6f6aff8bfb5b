// Stand-in for jieba-android's segmenter, without a dictionary: a run of Latin letters or digits is one word,
// every other visible character (CJK included) is a word of its own, white space is skipped.
package jackmego.com.jieba_android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class JiebaSegmenter {
    public enum SegMode { INDEX, SEARCH }

    private static final JiebaSegmenter INSTANCE = new JiebaSegmenter();

    public static void init(Context context) {}

    public static JiebaSegmenter getJiebaSegmenterSingleton() {
        return INSTANCE;
    }

    public List<SegToken> process(String text, SegMode mode) {
        List<SegToken> tokens = new ArrayList<>();
        int i = 0, n = text.length();
        while (i < n) {
            int start = i;
            char c = text.charAt(i);
            if (isLatin(c)) {
                while (i < n && isLatin(text.charAt(i))) i++;
            } else {
                i += Character.charCount(text.codePointAt(i));
                if (Character.isWhitespace(c)) continue;
            }
            tokens.add(new SegToken(text.substring(start, i), start, i));
        }
        return tokens;
    }

    private static boolean isLatin(char c) {
        return c < 0x250 && Character.isLetterOrDigit(c);
    }
}
