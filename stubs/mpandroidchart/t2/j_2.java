// Stand-in for MPAndroidChart's bar/line data set (its obfuscated class t2.j_2): entries o, looked up by x.
package t2;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

public abstract class j_2 extends DataSet<Entry> {
    public List<Entry> o;

    public j_2(List<Entry> values, String label) {
        super(values, label);
        o = mValues;
    }

    @Override
    public void setValues(List<Entry> values) {
        super.setValues(values);
        o = mValues;
    }

    /**
     * The entry whose x is nearest to x (entries sorted by x); rounding 1 takes the next one up,
     * 2 the next one down, 0 the closest. closestToY is not used: one entry per x. Null when empty.
     */
    public Entry h(float x, float closestToY, int rounding) {
        Entry best = null;
        for (Entry e : o) {
            if (rounding == 1 && e.getX() < x) continue;
            if (rounding == 2 && e.getX() > x) continue;
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }
}
