package com.mobile.shannon.pax.study.statistics;

import com.mobile.shannon.pax.entity.study.StudyData;

import java.text.DecimalFormat;

/**
 * $kind picks the behaviour of getFormattedValue(); $type holds the activity for kinds 0 and 1 and a DecimalFormat
 * for every other kind, so the two must be set together.
 */
public final class ChartValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final int $kind;
    public Object $type;

    public ChartValueFormatter(StudyStatisticsActivity activity, int kind) {
        this.$kind = kind;
        this.$type = activity;
    }

    // Kinds 0 and 1 label entries with their study time; any other kind formats the number.
    @Override
    public final String getFormattedValue(float value) {
        switch (this.$kind) {
            case 0:
                try {
                    // The float axis value is truncated to an index into studyDataList; an
                    // out-of-range index or a missing list is caught and yields an empty label.
                    return ((StudyData) ((StudyStatisticsActivity) this.$type).studyDataList.get((int) value)).getTime();
                } catch (Throwable e) {
                    return "";
                }
            case 1:
                try {
                    return ((StudyData) ((StudyStatisticsActivity) this.$type).studyDataList.get((int) value)).getTime();
                } catch (Throwable e) {
                    return "";
                }
            default:
                return ((DecimalFormat) this.$type).format(value);
        }
    }

    /**
     * Builds the pattern with one zero per decimal place, e.g. 2 gives "###,###,###,##0.00" and 0
     * or a negative value gives no decimal point at all.
     */
    public void setDecimalPlaces(int value) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (i < value) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            i++;
            stringBuffer.append("0");
        }
        this.$type = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    public ChartValueFormatter(int digits) {
        super();
        // Kind 2 makes getFormattedValue() use the DecimalFormat that setDecimalPlaces stores in $type.
        this.$kind = 2;
        setDecimalPlaces(digits);
    }
}
